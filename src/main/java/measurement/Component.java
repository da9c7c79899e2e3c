package measurement;

import base.ComponentOwner;

/** A hub component that must be initialized before use. */
public abstract class Component extends ComponentOwner {
    private volatile boolean initialized;

    protected Component(AnalyticsComponents components) {
        super(components);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize() {
        initialized = true;
    }
}

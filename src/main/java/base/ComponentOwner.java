package base;

import measurement.AnalyticsComponents;

/** A part of the analytics component graph, which it points back to. */
public abstract class ComponentOwner {
    public final AnalyticsComponents components;

    protected ComponentOwner(AnalyticsComponents components) {
        this.components = components;
    }
}

package content;

import android.os.Bundle;

import app.bridge2.TaggedBridge;
import measurement.EventComponents;

// Logs one event for an app on the measurement worker (kind 8) through the owner bridge's EventComponents.
public class DeepLinkEventSink implements Runnable {
    private final TaggedBridge owner;
    private final String appId;
    private final String name;
    private final Bundle params;
    private final int kind;

    public DeepLinkEventSink(TaggedBridge owner, String appId, String name, Bundle params, int kind, boolean flag) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((EventComponents) owner.target).logEvent(appId, name, params);
        }
    }
}

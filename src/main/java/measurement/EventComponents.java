package measurement;

import android.os.Bundle;
import app.bridge2.TaggedBridge;
import java.util.Map;

/** The measurement service side of the hub. */
public class EventComponents {
    public final AnalyticsComponents components;

    public EventComponents(AnalyticsComponents components) {
        this.components = components;
    }

    public Scheduler scheduler() {
        return components.scheduler;
    }

    /** Logs an app event on the worker side. */
    public void logEvent(String appId, String name, Bundle params) {
        components.eventLogger.logEvent("app", name, params);
    }

    /** Handles the deferred deep-link response as a DeepLinkCallback on the hub. */
    public void handleResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        new TaggedBridge(20, new DeepLinkCallback(components)).onDeepLinkResponse(status, error, body);
    }
}

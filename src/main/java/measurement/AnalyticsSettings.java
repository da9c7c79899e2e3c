/*
 * Holds per-app feature-flag overrides in a concurrent map; a flag without an override reads as
 * its default.
 */
package measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Flag overrides per app id (null app id: global). */
public class AnalyticsSettings {
    private final Map<String, Boolean> overrides = new ConcurrentHashMap<>();

    public boolean isEnabled(String appId, FeatureFlags2 flag) {
        // For example, a null appId with CAMPAIGN_DEEP_LINK gives the key
        // "null/measurement.campaign_deep_link".
        Boolean value = overrides.get(appId + "/" + flag.key);
        return value != null ? value : flag.defaultValue;
    }

    public void set(String appId, FeatureFlags2 flag, boolean value) {
        overrides.put(appId + "/" + flag.key, value);
    }
}

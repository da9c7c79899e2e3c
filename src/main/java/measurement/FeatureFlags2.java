package measurement;

/** A feature flag: its key and default value. */
public final class FeatureFlags2 {
    public static final FeatureFlags2 CAMPAIGN_DEEP_LINK = new FeatureFlags2("measurement.campaign_deep_link", false);

    public final String key;
    public final boolean defaultValue;

    public FeatureFlags2(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}

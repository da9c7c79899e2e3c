package measurement;

/** Network callback of the deferred deep-link request; owner is the AnalyticsComponents hub. */
public class DeepLinkCallback {
    public final Object owner;

    public DeepLinkCallback(Object owner) {
        this.owner = owner;
    }
}

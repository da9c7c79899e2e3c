package measurement;

/** Rules for deferred deep-link campaign data. */
public final class DeepLinkHelper {
    private DeepLinkHelper() {
    }

    /** Only apps with a well-formed GMP app id ("1:<project>:android:<hex>") may collect campaign data. */
    public static boolean isEligible(String appId) {
        return appId != null && appId.matches("1:\\d+:android:[0-9a-f]+");
    }
}

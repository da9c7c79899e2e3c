package measurement;

/** Told the result of the deferred deep-link request. */
public interface DeferredLinkSource {
    void onDeepLinkResponse(int responseCode, Throwable exception, byte[] response);
}

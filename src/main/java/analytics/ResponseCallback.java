package analytics;

import java.util.Map;

/** Told when a network request finishes. */
public interface ResponseCallback {
    void logDiagnostic(String appId, int status, Throwable error, byte[] body, Map headers);
}

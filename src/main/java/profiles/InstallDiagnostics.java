package profiles;

// Profile installer diagnostics: results carry a Throwable for codes 6 to 8.
public interface InstallDiagnostics {
    void logCompressedDiagnostic();

    void onInstallResult(int code, Object data);
}

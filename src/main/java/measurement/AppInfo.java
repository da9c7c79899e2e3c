package measurement;

/** The app as analytics knows it. */
public class AppInfo {
    private final String appId;

    public AppInfo(String appId) {
        this.appId = appId;
    }

    /** The GMP app id (google_app_id). */
    public String appId() {
        return appId;
    }
}

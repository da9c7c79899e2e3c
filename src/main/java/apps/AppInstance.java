package apps;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** An app instance: its name and app id. */
public class AppInstance {
    public final String name;
    public final String appId;

    public AppInstance(String name, String appId) {
        this.name = name;
        this.appId = appId;
    }

    /** A key unique to this instance, for scoping persisted data. */
    public String persistenceKey() {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(name.getBytes(StandardCharsets.UTF_8)) + "+"
                + encoder.encodeToString(appId.getBytes(StandardCharsets.UTF_8));
    }
}

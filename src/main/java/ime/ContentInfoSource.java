package ime;

import android.content.ClipDescription;
import android.net.Uri;

// Content an IME commits: its URI, description, optional link and read permission.
public interface ContentInfoSource {
    Uri contentUri();

    ClipDescription getDescription();

    Uri linkUri();

    // Throws when the read permission can't be granted.
    void requestAccess();

    // The platform InputContentInfo, or null below API 25.
    Object unwrap();
}

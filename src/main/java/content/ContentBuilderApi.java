package content;

import android.net.Uri;
import android.os.Bundle;

// ContentInfo builder as TaggedBridge offers it.
public interface ContentBuilderApi {
    ContentBuilder build();

    void setImageUri(Uri linkUri);

    void setImageFlags(int flags);

    void setExtras(Bundle extras);
}

package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to a wrapped platform ContentInfo. */
public interface NodeChainKt {
    ContentInfo getContentInfo();

    ClipData getClipData();

    int getSource2();

    int getContentFlags();
}

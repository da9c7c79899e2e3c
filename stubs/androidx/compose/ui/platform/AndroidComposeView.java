// Stand-in for Compose's AndroidComposeView (the View hosting a Compose tree).
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    // screenToLocal: a packed Offset (x bits high, y bits low) on screen, made relative to this view.
    public long D(long screenOffset) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (screenOffset >>> 32)) - location[0];
        float y = Float.intBitsToFloat((int) screenOffset) - location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

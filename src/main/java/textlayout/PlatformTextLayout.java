/*
 * Wraps one platform Layout in a final field set by the constructor.
 */
package textlayout;

import android.text.Layout;

// One paragraph's platform layout.
public class PlatformTextLayout {
    public final Layout layout;

    public PlatformTextLayout(Layout layout) {
        this.layout = layout;
    }
}

/*
 * Builds a paragraph by wrapping the given platform Layout in a PlatformTextLayout.
 */
package textlayout;

import android.text.Layout;

public class TextParagraph {
    public final PlatformTextLayout textLayout;

    public TextParagraph(Layout layout) {
        this.textLayout = new PlatformTextLayout(layout);
    }
}

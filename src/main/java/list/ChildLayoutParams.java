package list;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Margin layout params plus the item's decoration insets. */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}

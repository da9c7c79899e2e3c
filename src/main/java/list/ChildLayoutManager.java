/*
 * Wraps an optional host ViewGroup, answering child and padding queries with null or zero while no
 * host is set, and tracks the host's width through a layout-change listener.
 */
package list;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of a host view group; width follows the host's laid-out width. */
public class ChildLayoutManager {
    public int width;
    private ViewGroup host;

    public void setHost(ViewGroup host) {
        this.host = host;
        width = host == null ? 0 : host.getWidth();
        if (host != null) host.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Earlier hosts keep their listeners, so this check stops their layouts from
            // overwriting the current width.
            if (view == this.host) width = right - left;
        });
    }

    public View childAt(int index) {
        return host == null ? null : host.getChildAt(index);
    }

    public int getLeftPadding() {
        return host == null ? 0 : host.getPaddingLeft();
    }

    public int getRightPadding() {
        return host == null ? 0 : host.getPaddingRight();
    }
}

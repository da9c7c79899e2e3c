package list;

import android.view.View;

/** Parent and child edges for a bounds check along one axis. */
public interface ChildBoundsCallback {
    View getChildView(int index);

    /** Parent start: the left padding. */
    int getItemCount();

    /** Parent end: width minus the right padding. */
    int getAvailableCount();

    int getRightWithMargins(View view);

    int getLeftWithMargins(View view);
}

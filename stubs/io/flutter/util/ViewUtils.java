// Stand-in for Flutter's view-tree utilities.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    /** Visits one view of a traversal; true stops it. */
    public interface ViewVisitor {
        boolean run(View view);
    }

    /** Whether the view is an instance of one of the types. */
    public static boolean a(Class<?>[] types, View view) {
        if (view == null) {
            return false;
        }
        for (Class<?> type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}

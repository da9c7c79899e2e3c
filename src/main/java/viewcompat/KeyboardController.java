package viewcompat;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** API 30+ soft keyboard controller for a view: shows and hides the IME through the view's insets controller. */
public class KeyboardController {
    public View view;

    public KeyboardController(int kind, View view) {
        this.view = view;
    }

    /** A text editor takes focus and shows the keyboard itself; any other view defers to the focused one. */
    public void showSoftInput() {
        if (view == null) {
            return;
        }
        View focused = view;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        WindowInsetsController controller = focused == null ? null : focused.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }

    public void hideSoftInput() {
        WindowInsetsController controller = view == null ? null : view.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}

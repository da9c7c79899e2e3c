package viewcompat;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/** API 30+ soft keyboard control through the view's WindowInsetsController. */
public class KeyboardController {
    public final int kind;
    public View view;

    public KeyboardController(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    public void show() {
        if (view == null) {
            return;
        }
        view.requestFocus();
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            inputMethods().showSoftInput(view, 0);
        }
    }

    public void hide() {
        if (view == null) {
            return;
        }
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        } else {
            inputMethods().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private InputMethodManager inputMethods() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}

package viewcompat;

import android.view.View;

/** API 30+ soft keyboard controller for a view. */
public class KeyboardController {
    public View view;

    public KeyboardController(int kind, View view) {
        this.view = view;
    }
}

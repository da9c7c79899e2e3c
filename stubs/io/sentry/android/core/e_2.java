// Stand-in for Sentry's screenshot-picker callback context (dialog, options, button).
package io.sentry.android.core;

import android.widget.Button;
import io.sentry.SentryOptions;

public class e_2 {
    public final a2_2 a;
    public final SentryOptions b;
    public final Button c;

    public e_2(a2_2 dialog, SentryOptions options, Button button) {
        this.a = dialog;
        this.b = options;
        this.c = button;
    }
}

// Stand-in for Sentry's user-feedback form dialog (a plain Dialog).
package io.sentry.android.core;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import io.sentry.SentryFeedbackOptions;

public class a2_2 extends Dialog {
    public final SentryFeedbackOptions e;
    /** Screenshot picked to attach on submit, or null. */
    public Uri i;

    public a2_2(Context context, SentryFeedbackOptions options) {
        super(context);
        this.e = options;
    }
}

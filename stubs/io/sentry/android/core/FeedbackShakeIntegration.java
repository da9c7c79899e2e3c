// Stand-in for Sentry's shake-to-feedback integration.
package io.sentry.android.core;

import android.app.Activity;
import java.lang.ref.Reference;

public class FeedbackShakeIntegration {
    /** The current resumed activity. */
    public volatile Reference<Activity> e;
    /** Options set on register; null before. */
    public volatile SentryAndroidOptions c;
    /** Whether shake detection is on. */
    public volatile boolean d;
    /** The dialog last opened, or null. */
    public volatile a2_2 f;

    /** True when no dialog should open: the activity is finishing or one is showing. */
    public boolean a(Activity activity) {
        return activity.isFinishing() || (f != null && f.isShowing());
    }

    /** Opens the feedback dialog on the activity. */
    public void b(Activity activity) {
        a2_2 dialog = new a2_2(activity, c.getFeedbackOptions());
        f = dialog;
        dialog.show();
    }
}

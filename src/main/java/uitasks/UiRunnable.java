package uitasks;

import android.app.Activity;
import io.sentry.android.core.FeedbackShakeIntegration;

/** Work posted to the UI thread; kind selects what it does with a and b. */
public class UiRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public UiRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 12) {
            // Shows the feedback dialog of integration a on activity b.
            ((FeedbackShakeIntegration) a).b((Activity) b);
        }
    }
}

// Stand-in for Sentry's gesture listener that starts UI-interaction transactions.
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

public class g_2 {
    /** The UI-interaction transaction this listener started, or null. */
    public volatile ITransaction a;
}

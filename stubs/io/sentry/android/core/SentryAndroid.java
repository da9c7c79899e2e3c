// Stand-in for Sentry's Android entry point.
package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.Session;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentryAndroid {
    /** Marks started when the scope already has a session with a start date. */
    public static void b(AtomicBoolean started, IScope scope) {
        Session session = scope.getSession();
        if (session != null && session.a != null) {
            started.set(true);
        }
    }
}

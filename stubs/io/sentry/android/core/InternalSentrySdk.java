// Stand-in for Sentry's internal SDK helpers used by hybrid SDKs.
package io.sentry.android.core;

import io.sentry.IScope;
import java.util.concurrent.atomic.AtomicReference;

public final class InternalSentrySdk {
    /** Puts a copy of the scope into the reference. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(AtomicReference ref, IScope scope) {
        ref.set(scope.clone());
    }
}

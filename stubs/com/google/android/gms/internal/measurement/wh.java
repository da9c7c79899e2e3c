// Stand-in for the trace propagation helper: the current trace per thread.
package com.google.android.gms.internal.measurement;

public final class wh {
    private static final ThreadLocal<ii> a = ThreadLocal.withInitial(ii::new);

    private wh() {
    }

    public static ii c() {
        return a.get();
    }

    /** Installs trace as current and gives the previous one. */
    public static ji b(ii state, ji trace) {
        ji previous = state.a;
        state.a = trace;
        return previous;
    }
}

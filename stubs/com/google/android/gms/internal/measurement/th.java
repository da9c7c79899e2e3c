// Stand-in for the trace failure annotator: marks a failure with the current trace.
package com.google.android.gms.internal.measurement;

public final class th {
    private th() {
    }

    public static void a(Throwable failure) {
        ji trace = wh.c().a;
        if (failure != null && trace != null) {
            failure.addSuppressed(new Exception("in trace " + trace));
        }
    }
}

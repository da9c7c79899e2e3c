// Stand-in for Sentry's tracer finish status.
package io.sentry;

public final class t3_2 {
    // Whether finishing was requested.
    public final boolean a;
    public final SpanStatus b;

    public t3_2(boolean finishing, SpanStatus status) {
        this.a = finishing;
        this.b = status;
    }
}

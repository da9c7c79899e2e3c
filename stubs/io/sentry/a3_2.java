// Stand-in for Sentry's date (epoch milliseconds).
package io.sentry;

public final class a3_2 {
    public final long a;

    public a3_2(long epochMillis) {
        this.a = epochMillis;
    }
}

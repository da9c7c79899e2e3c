// Stand-in for Sentry's date (epoch milliseconds).
package io.sentry;

public final class a3_2 {
    public a3_2(long epochMillis) {
    }
}

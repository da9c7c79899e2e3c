// Stand-in for Sentry's feature-flag entry.
package io.sentry.protocol;

public final class g_2 {
    public final String flag;
    public final boolean result;

    public g_2(String flag, boolean result) {
        this.flag = flag;
        this.result = result;
    }
}

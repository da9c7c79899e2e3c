// Stand-in for Sentry's directory-path supplier lambda over the Android options.
package io.sentry.android.core;

public class q_2 {
    public final SentryAndroidOptions b;

    public q_2(SentryAndroidOptions options) {
        this.b = options;
    }
}

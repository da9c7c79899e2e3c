// Stand-in for Sentry's app foreground/background state singleton.
package io.sentry.android.core;

public class h0_2 {
    public static final h0_2 e = new h0_2();
    /** Whether the app is in the background; null when unknown. */
    public volatile Boolean d;
}

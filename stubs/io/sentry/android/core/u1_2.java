// Stand-in for Sentry's shake-detector listener.
package io.sentry.android.core;

public interface u1_2 {
    void a();
}

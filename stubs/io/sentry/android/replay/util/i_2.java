// Stand-in for Sentry replay's text-layout view.
package io.sentry.android.replay.util;

public interface i_2 {
    int b(int line);

    int f(int line);

    int i();

    float j(int line);

    float t(int line);

    Integer n();
}

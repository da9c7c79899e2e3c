// Stand-in for Sentry's no-op logger.
package io.sentry;

public final class d1_2 implements ILogger {
    public static final d1_2 a = new d1_2();

    @Override
    public void l(SentryLevel level, String message, Object... args) {
    }

    @Override
    public void c(SentryLevel level, Throwable throwable, String message, Object... args) {
    }

    @Override
    public void g(SentryLevel level, String message, Throwable throwable) {
    }
}

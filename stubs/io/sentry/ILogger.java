// Stand-in for Sentry's logger interface.
package io.sentry;

/**
 * Unlike Sentry's ILogger, has no isEnabled method.
 */
public interface ILogger {
    void l(SentryLevel level, String message, Object... args);

    void c(SentryLevel level, Throwable throwable, String message, Object... args);

    void g(SentryLevel level, String message, Throwable throwable);
}

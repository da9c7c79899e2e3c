// Stand-in for Sentry's log/event level.
package io.sentry;

public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR
}

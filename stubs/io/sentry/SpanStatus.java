// Stand-in for Sentry's span status.
package io.sentry;

public enum SpanStatus {
    OK, CANCELLED
}

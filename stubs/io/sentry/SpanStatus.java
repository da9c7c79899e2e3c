// Stand-in for Sentry's span status.
package io.sentry;

public enum SpanStatus {
    OK, CANCELLED, DEADLINE_EXCEEDED, INTERNAL_ERROR
}

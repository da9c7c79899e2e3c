// Stand-in for Sentry's trace propagation context.
package io.sentry;

import io.sentry.protocol.SentryId;

public final class PropagationContext {
    public final SentryId traceId = new SentryId();
}

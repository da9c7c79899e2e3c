// Stand-in for Sentry's trace propagation context.
package io.sentry;

import io.sentry.protocol.SentryId;
import java.util.UUID;

public final class PropagationContext {
    public final SentryId traceId = new SentryId();
    public final String spanId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
}

// Stand-in for Sentry's outbox sender.
package io.sentry;

public final class t1_2 extends DirectoryProcessor {
    public final ISerializer serializer;

    /**
     * Drops the reader, logger, timeout and queue size, which Sentry's OutboxSender passes on to
     * its base class.
     */
    public t1_2(IScopes scopes, IEnvelopeReader envelopeReader, ISerializer serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        super(scopes);
        this.serializer = serializer;
    }
}

// Stand-in for Sentry's cached-envelope sender.
package io.sentry;

public final class w_2 extends DirectoryProcessor {
    public final ISerializer serializer;

    /**
     * Drops the logger, timeout and queue size, which Sentry's EnvelopeSender passes on to its
     * base class.
     */
    public w_2(IScopes scopes, ISerializer serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        super(scopes);
        this.serializer = serializer;
    }
}

// Stand-in for Sentry's directory processor: base of the outbox and cache senders.
package io.sentry;

public abstract class DirectoryProcessor {
    public final IScopes scopes;

    protected DirectoryProcessor(IScopes scopes) {
        this.scopes = scopes;
    }
}

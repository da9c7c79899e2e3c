// Stand-in for Sentry's scopes (hub) API; senders hand it the envelopes they read.
package io.sentry;

public interface IScopes {
    void captureEnvelope(Object envelope);
}

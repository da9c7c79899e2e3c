// Stand-in for Sentry's transaction options.
package io.sentry;

public final class TransactionOptions {
    // Wait for children before finishing.
    public boolean f;
    // Idle timeout in ms, or null for none.
    public Long g;
}

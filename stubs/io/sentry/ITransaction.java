// Stand-in for Sentry's transaction interface.
package io.sentry;

public interface ITransaction {
}

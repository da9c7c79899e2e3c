// Stand-in for Sentry's scope-configuring callback.
package io.sentry;

public interface ScopeCallback {
    void run(IScope scope);
}

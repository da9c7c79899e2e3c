// Stand-in for Sentry's span-finished callback.
package io.sentry;

public interface z3_2 {
    void b(w3_2 span);
}

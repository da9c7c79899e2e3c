// Stand-in for Sentry's lazy evaluator callback.
package io.sentry.util;

public interface f_2 {
    Object d();
}

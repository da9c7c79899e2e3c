// Stand-in for Sentry's lazy evaluator: computes its value once.
package io.sentry.util;

public final class LazyEvaluator {
    private final f_2 evaluator;
    private boolean done;
    private Object value;

    public LazyEvaluator(f_2 evaluator) {
        this.evaluator = evaluator;
    }

    public synchronized Object getValue() {
        if (!done) {
            value = evaluator.d();
            done = true;
        }
        return value;
    }
}

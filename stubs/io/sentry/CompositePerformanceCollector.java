// Stand-in for Sentry's composite performance collector.
package io.sentry;

public interface CompositePerformanceCollector {
    void b(w3_2 span);
}

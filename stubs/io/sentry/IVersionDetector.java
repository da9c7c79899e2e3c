// Stand-in for Sentry's mixed-version detector.
package io.sentry;

public interface IVersionDetector {
    boolean a();
}

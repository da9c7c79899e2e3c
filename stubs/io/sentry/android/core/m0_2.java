// Stand-in for Sentry's Android build-info provider.
package io.sentry.android.core;

import io.sentry.ILogger;

public class m0_2 {
    public m0_2(ILogger logger) {
    }
}

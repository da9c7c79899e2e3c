// Stand-in for Sentry's class-availability check.
package io.sentry.util;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class g_2 {
    public static boolean a(String className, ILogger logger) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            logger.g(SentryLevel.DEBUG, "Class not available: " + className, e);
        } catch (Throwable e) {
            logger.g(SentryLevel.ERROR, "Failed to initialize " + className, e);
        }
        return false;
    }
}

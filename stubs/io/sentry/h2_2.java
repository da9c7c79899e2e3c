// Stand-in for Sentry's send-fire-and-forget factory.
package io.sentry;

import java.io.File;

public interface h2_2 {
    g2_2 d(IScopes scopes, SentryOptions options);

    // Whether dirPath names a usable directory; logs why not.
    static boolean q(String dirPath, ILogger logger) {
        if (dirPath == null || dirPath.isEmpty()) {
            logger.l(SentryLevel.INFO, "No cached dir path is defined in options.");
            return false;
        }
        if (new File(dirPath).isFile()) {
            logger.l(SentryLevel.INFO, "Cached dir path %s is a file, not a directory.", dirPath);
            return false;
        }
        return true;
    }
}

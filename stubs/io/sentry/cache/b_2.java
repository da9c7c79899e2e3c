// Stand-in for Sentry's cache utilities.
package io.sentry.cache;

import io.sentry.SentryOptions;
import java.io.File;

public final class b_2 {
    /** The named dir under the cache dir, created if missing; null without a cache dir. */
    public static File b(String dirName, SentryOptions options) {
        String cacheDirPath = options.getCacheDirPath();
        if (cacheDirPath == null) {
            return null;
        }
        File dir = new File(cacheDirPath, dirName);
        dir.mkdirs();
        return dir;
    }
}

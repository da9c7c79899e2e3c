// Stand-in for Sentry's integration package storage.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f3_2 {
    private static f3_2 instance;
    private final Map<String, String> packages = new LinkedHashMap<>();

    public static synchronized f3_2 d() {
        if (instance == null) {
            instance = new f3_2();
        }
        return instance;
    }

    public synchronized void a(String name, String version) {
        packages.put(name, version);
    }

    public synchronized void b() {
        packages.clear();
    }

    // Mixed-version check: every registered Sentry package must carry the first one's version.
    public synchronized boolean c(ILogger logger) {
        // Compares each io.sentry package against the first one registered, whereas Sentry
        // compares against its own core SDK version and caches the result.
        String expected = null;
        boolean mixed = false;
        for (Map.Entry<String, String> entry : packages.entrySet()) {
            if (!entry.getKey().startsWith("maven:io.sentry:")) {
                continue;
            }
            if (expected == null) {
                expected = entry.getValue();
            } else if (!expected.equalsIgnoreCase(entry.getValue())) {
                logger.l(SentryLevel.ERROR, "The Sentry SDK has been configured with mixed versions. Expected %s to match core SDK version %s but was %s", entry.getKey(), expected, entry.getValue());
                mixed = true;
            }
        }
        return mixed;
    }
}

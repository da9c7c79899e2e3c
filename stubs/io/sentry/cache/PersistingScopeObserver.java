// Stand-in for Sentry's scope observer that persists scope parts to the scope cache.
package io.sentry.cache;

import io.sentry.SentryOptions;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class PersistingScopeObserver {
    public static final Charset f = StandardCharsets.UTF_8;
    public final SentryOptions a;

    public PersistingScopeObserver(SentryOptions options) {
        this.a = options;
    }
}

// Stand-in for Sentry's cached-envelope sender.
package io.sentry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class w_2 extends DirectoryProcessor {
    public final ISerializer serializer;

    public w_2(IScopes scopes, ISerializer serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        super(scopes, logger, flushTimeoutMillis, maxQueueSize);
        this.serializer = serializer;
    }

    @Override
    protected Object read(File file) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return serializer.c(in, Map.class);
        }
    }
}

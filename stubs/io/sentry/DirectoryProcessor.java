// Stand-in for Sentry's directory processor: base of the outbox and cache senders.
package io.sentry;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public abstract class DirectoryProcessor {
    public final IScopes scopes;
    public final ILogger logger;
    public final long flushTimeoutMillis;
    public final int maxQueueSize;

    protected DirectoryProcessor(IScopes scopes, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        this.scopes = scopes;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.maxQueueSize = maxQueueSize;
    }

    protected abstract Object read(File file) throws IOException;

    // Reads each file of dir as an envelope, hands it to the scopes and deletes the file.
    public void processDirectory(File dir) {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            logger.l(SentryLevel.DEBUG, "Directory '%s' doesn't exist. No cached events to send.", dir);
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            try {
                Object envelope = read(file);
                if (envelope == null) {
                    logger.l(SentryLevel.ERROR, "Failed to read envelope from %s", file);
                } else {
                    scopes.captureEnvelope(envelope);
                }
            } catch (Throwable t) {
                logger.c(SentryLevel.ERROR, t, "Failed to process %s", file);
            }
            file.delete();
        }
    }
}

// Stand-in for Sentry's outbox sender.
package io.sentry;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class t1_2 extends DirectoryProcessor {
    public final IEnvelopeReader envelopeReader;
    public final ISerializer serializer;

    public t1_2(IScopes scopes, IEnvelopeReader envelopeReader, ISerializer serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        super(scopes, logger, flushTimeoutMillis, maxQueueSize);
        this.envelopeReader = envelopeReader;
        this.serializer = serializer;
    }

    @Override
    protected Object read(File file) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return envelopeReader.a(in);
        }
    }
}

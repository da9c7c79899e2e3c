// Stand-in for Sentry's SDK options.
package io.sentry;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class SentryOptions {
    private ILogger logger = d1_2.a;
    private ILogger fatalLogger = d1_2.a;
    private ISerializer serializer = new JsonSerializer(this);
    private final IEnvelopeReader envelopeReader = in -> getSerializer().c(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    private final SentryFeedbackOptions feedbackOptions = new SentryFeedbackOptions();
    private String cacheDirPath;
    private long flushTimeoutMillis = 15000;
    private int maxQueueSize = 30;
    private int maxBreadcrumbs = 100;
    private long maxAttachmentSize = 20 * 1024 * 1024;

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger == null ? d1_2.a : logger;
    }

    public ILogger getFatalLogger() {
        return fatalLogger;
    }

    public void setFatalLogger(ILogger fatalLogger) {
        this.fatalLogger = fatalLogger == null ? d1_2.a : fatalLogger;
    }

    public ISerializer getSerializer() {
        return serializer;
    }

    public void setSerializer(ISerializer serializer) {
        this.serializer = serializer;
    }

    public IEnvelopeReader getEnvelopeReader() {
        return envelopeReader;
    }

    public SentryFeedbackOptions getFeedbackOptions() {
        return feedbackOptions;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    public String getOutboxPath() {
        return cacheDirPath == null || cacheDirPath.isEmpty() ? null : cacheDirPath + File.separator + "outbox";
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public void setFlushTimeoutMillis(long flushTimeoutMillis) {
        this.flushTimeoutMillis = flushTimeoutMillis;
    }

    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    public void setMaxQueueSize(int maxQueueSize) {
        this.maxQueueSize = maxQueueSize;
    }

    public int getMaxBreadcrumbs() {
        return maxBreadcrumbs;
    }

    public void setMaxBreadcrumbs(int maxBreadcrumbs) {
        this.maxBreadcrumbs = maxBreadcrumbs;
    }

    public long getMaxAttachmentSize() {
        return maxAttachmentSize;
    }

    public void setMaxAttachmentSize(long maxAttachmentSize) {
        this.maxAttachmentSize = maxAttachmentSize;
    }
}

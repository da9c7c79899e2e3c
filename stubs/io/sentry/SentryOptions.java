// Stand-in for Sentry's SDK options.
package io.sentry;

import java.io.File;

public class SentryOptions {
    private ILogger logger = d1_2.a;
    private ILogger fatalLogger = d1_2.a;
    /**
     * Fixed here; Sentry's options let the serializer be replaced.
     */
    private final ISerializer serializer = new JsonSerializer(this);
    public IEnvelopeReader envelopeReader;
    private final SentryFeedbackOptions feedbackOptions = new SentryFeedbackOptions();
    private String cacheDirPath;
    private long maxAttachmentSize = 20 * 1024 * 1024;

    public ILogger getLogger() {
        return logger;
    }

    /**
     * Stores the logger as given; Sentry wraps it in a DiagnosticLogger, and null becomes a no-op
     * logger.
     */
    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public ILogger getFatalLogger() {
        return fatalLogger;
    }

    public void setFatalLogger(ILogger fatalLogger) {
        this.fatalLogger = fatalLogger;
    }

    public ISerializer getSerializer() {
        return serializer;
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

    // Sentry's defaults; nothing here changes them.
    public long getFlushTimeoutMillis() {
        return 15000;
    }

    public int getMaxQueueSize() {
        return 30;
    }

    public int getMaxBreadcrumbs() {
        return 100;
    }

    public long getMaxAttachmentSize() {
        return maxAttachmentSize;
    }

    public void setMaxAttachmentSize(long maxAttachmentSize) {
        this.maxAttachmentSize = maxAttachmentSize;
    }
}

// Stand-in for Sentry's send-fire-and-forget task over a directory.
package io.sentry;

import java.io.File;

public final class g2_2 {
    public final ILogger a;
    public final String b;
    public final DirectoryProcessor c;
    public final File d;

    public g2_2(ILogger logger, String dirPath, DirectoryProcessor processor, File dir) {
        this.a = logger;
        this.b = dirPath;
        this.c = processor;
        this.d = dir;
    }

    public void a() {
        a.l(SentryLevel.DEBUG, "Started processing cached files from %s", b);
        try {
            c.processDirectory(d);
        } catch (Throwable t) {
            a.c(SentryLevel.ERROR, t, "Failed trying to send cached files from %s", b);
        }
        a.l(SentryLevel.DEBUG, "Finished processing cached files from %s", b);
    }
}

// Stand-in for Sentry's send-fire-and-forget task over a directory.
package io.sentry;

import java.io.File;

public final class g2_2 {
    public final String b;
    public final DirectoryProcessor c;
    public final File d;

    public g2_2(ILogger logger, String dirPath, DirectoryProcessor processor, File dir) {
        this.b = dirPath;
        this.c = processor;
        this.d = dir;
    }
}

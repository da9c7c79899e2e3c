// Stand-in for Sentry's app lifecycle watcher (last session start time).
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class c1_2 {
    /** Last session start or update time in epoch ms; 0 when unset. */
    public final AtomicLong a = new AtomicLong();
}

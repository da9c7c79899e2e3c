// Stand-in for Sentry's release-health session.
package io.sentry;

import java.util.Date;

public final class Session {
    // Session start, or null when unknown.
    public final Date a;

    public Session(Date started) {
        this.a = started;
    }
}

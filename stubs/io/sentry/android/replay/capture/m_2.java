// Stand-in for Sentry replay's session capture strategy.
package io.sentry.android.replay.capture;

import io.sentry.protocol.SentryId;

public class m_2 extends c_2 {
    private final SentryId replayId;

    public m_2(SentryId replayId) {
        this.replayId = replayId;
    }

    @Override
    public SentryId b() {
        return replayId;
    }
}

package pointer;

import collections.LongKeyMap;

/** The changes of one input event by pointer id. */
public class PointerSnapshot {
    public final LongKeyMap changes;
    public final io.sentry.internal.debugmeta.b_2 event;

    public PointerSnapshot(LongKeyMap changes, io.sentry.internal.debugmeta.b_2 event) {
        this.changes = changes;
        this.event = event;
    }
}

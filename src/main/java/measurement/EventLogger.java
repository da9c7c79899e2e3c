/*
 * Records analytics events in memory. logEvent stamps the current wall-clock and elapsed-realtime
 * values and passes them to logEventAt. logEventAt stores its own copy of the params in the
 * synchronized events list and writes a debug line through the hub's diagnostics.
 */
package measurement;

import android.os.Bundle;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Logs analytics events; they queue in events. */
public class EventLogger extends Component {
    /**
     * One queued event. Both timestamps are in milliseconds; the elapsed one counts from boot and
     * is unaffected by wall-clock changes.
     */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;
        public final long elapsedRealtimeMillis;

        Event(String origin, String name, Bundle params, long timestampMillis, long elapsedRealtimeMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
            this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        }
    }

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public EventLogger(AnalyticsComponents components) {
        super(components);
    }

    public void logEvent(String origin, String name, Bundle params) {
        logEventAt(origin, name, params, false, true, System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    /** flagA and flagB are pipeline flags with no meaning here. */
    public void logEventAt(String origin, String name, Bundle params, boolean flagA, boolean flagB,
            long timestampMillis, long elapsedRealtimeMillis) {
        // A null bundle becomes an empty one; otherwise the new Bundle takes the caller's
        // mappings, so later puts on the caller's bundle don't reach the queued event.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new Event(origin, name, copy, timestampMillis, elapsedRealtimeMillis));
        components.diagnostics.debug.logWithThreeArguments("Logging event. origin, name, params", origin, name, copy);
    }
}

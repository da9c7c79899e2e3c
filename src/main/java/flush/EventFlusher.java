package flush;

import persistence.SqlEventStore;
import upload.EventSender;

/** Reschedules the uploads of every context with pending events. */
public class EventFlusher {
    public final SqlEventStore eventStore;
    public final EventSender sender;

    public EventFlusher(SqlEventStore eventStore, EventSender sender) {
        this.eventStore = eventStore;
        this.sender = sender;
    }
}

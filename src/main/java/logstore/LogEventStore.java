package logstore;

import persistence.SqlEventStore;

/** Client-health metrics kept in the event store; the store's clock stamps their upload time. */
public class LogEventStore {
    public final SqlEventStore store;

    public LogEventStore(SqlEventStore store) {
        this.store = store;
    }
}

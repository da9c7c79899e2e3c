/*
 * Creates and upgrades the SQLite schema of the event store. It holds transport contexts, their
 * events keyed by context id, counts of dropped events, and a single-row table with the time of
 * the last metrics upload. onUpgrade drops every table named in TABLES and rebuilds them through
 * onCreate, so an upgrade loses all stored data.
 */
package transport;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The event store's database: transport contexts, their events, dropped-event counts, metrics state. */
public class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    /**
     * Must name every table that onCreate builds. A table left out would survive onUpgrade, and
     * the rebuilt CREATE TABLE would then fail because that table already exists.
     */
    private static final String[] TABLES = {"events", "transport_contexts", "log_event_dropped", "global_log_event_state"};

    public EventDatabaseHelper(Context context, int schemaVersion, String dbName) {
        super(context, dbName, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload BLOB)");
        // The composite key keeps one count row per pair of source and reason.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        ContentValues state = new ContentValues();
        state.put("last_metrics_upload_ms", System.currentTimeMillis());
        db.insert("global_log_event_state", null, state);
    }

    /** There are no migrations: an older schema is dropped and built anew. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}

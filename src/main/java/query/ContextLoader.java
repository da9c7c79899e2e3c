/*
 * Reads the backend name, priority and extras of each transport context that has events, using the
 * database the caller passes in, and returns them as LogEvent values.
 */
package query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import logging.LogEvent;

/** Loads each transport context that has pending events. */
public class ContextLoader implements Function<SQLiteDatabase, List<LogEvent>> {
    @Override
    public List<LogEvent> apply(SQLiteDatabase db) {
        List<LogEvent> contexts = new ArrayList<>();
        // IN lists each context once, however many events refer to it; try-with-resources closes
        // the cursor even on error.
        try (Cursor c = db.rawQuery("SELECT backend_name, priority, extras FROM transport_contexts"
                + " WHERE _id IN (SELECT context_id FROM events)", null)) {
            while (c.moveToNext()) {
                contexts.add(new LogEvent(c.getString(0), c.getInt(1), c.getBlob(2)));
            }
        }
        return contexts;
    }
}

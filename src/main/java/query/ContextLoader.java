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
        try (Cursor c = db.rawQuery("SELECT DISTINCT t._id, t.backend_name, t.priority, t.extras"
                + " FROM transport_contexts t, events e WHERE e.context_id = t._id", null)) {
            while (c.moveToNext()) {
                contexts.add(new LogEvent(c.getLong(0), c.getString(1), c.getInt(2), c.isNull(3) ? null : c.getBlob(3)));
            }
        }
        return contexts;
    }
}

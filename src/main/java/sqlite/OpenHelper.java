package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Opens one database on demand. */
public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}

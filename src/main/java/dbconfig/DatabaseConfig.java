package dbconfig;

import android.database.sqlite.SQLiteDatabase;

/** Schema callbacks of a database, at its version. */
public abstract class DatabaseConfig {
    public final int version;

    protected DatabaseConfig(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}

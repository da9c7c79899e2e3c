/*
 * Opens a SQLite database through a framework SQLiteOpenHelper that is built on first use, taking
 * the version, creation and upgrades from the DatabaseConfig. With useNoBackupDirectory the file
 * sits in the no-backup files directory; otherwise the bare name is used. If the file is corrupt
 * and allowDataLossOnRecovery is set, the helper is closed, the database file and its side files
 * are deleted, and a new helper opens a fresh database, which runs onCreate.
 */
package sqliteframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteOpenHelper;
import dbconfig.DatabaseConfig;
import java.io.File;
import sqlite.OpenHelper;

/** An OpenHelper over the framework SQLiteOpenHelper, opened on first use. */
public class DefaultOpenHelper implements OpenHelper {
    private final String path;
    private final Context context;
    private final DatabaseConfig callback;
    private final boolean allowDataLossOnRecovery;
    private SQLiteOpenHelper helper;

    public DefaultOpenHelper(Context context, String name, DatabaseConfig callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.path = useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
    }

    /**
     * Only the synchronized getWritableDatabase calls this, so each instance builds one helper at
     * a time.
     */
    private SQLiteOpenHelper helper() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, path, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(db, oldVersion, newVersion);
                }
            };
        }
        return helper;
    }

    /** A corrupt file is deleted and opened again when data loss is allowed. */
    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        try {
            return helper().getWritableDatabase();
        } catch (SQLiteDatabaseCorruptException e) {
            if (!allowDataLossOnRecovery) {
                throw e;
            }
            helper.close();
            // Clearing the field makes helper() build a new helper for the retry.
            helper = null;
            SQLiteDatabase.deleteDatabase(context.getDatabasePath(path));
            // A second failure propagates to the caller.
            return helper().getWritableDatabase();
        }
    }
}

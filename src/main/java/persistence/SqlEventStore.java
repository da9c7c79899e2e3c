package persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.function.Function;

/** The SQLite event store. */
public class SqlEventStore {
    /** Wall-clock time in ms. */
    public interface Clock {
        long now();
    }

    private static final int OPEN_ATTEMPTS = 3;
    public final SQLiteOpenHelper helper;
    public final Clock clock;

    public SqlEventStore(SQLiteOpenHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    /** The writable database; opening is tried again when it fails, up to OPEN_ATTEMPTS times. */
    public SQLiteDatabase database() {
        for (int attempt = 1; ; attempt++) {
            try {
                return helper.getWritableDatabase();
            } catch (SQLiteException e) {
                if (attempt == OPEN_ATTEMPTS) {
                    throw e;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** Runs fn on the database in one transaction and gives its result. */
    public <T> T runQuery(Function<SQLiteDatabase, T> fn) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            T result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}

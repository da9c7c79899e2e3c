/*
 * Robolectric tests of the SQLite side of the event store. They cover the helper supplied for the
 * app context, the cleanup and flush database tasks, a factory that opens databases in the
 * no-backup directory, and a lock file kept next to a database path.
 */
package app;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import app.bridge.MultiCallback;
import app.tagged.TaggedHolder;
import dbconfig.DatabaseConfig;
import dbopen.OpenConfig;
import flush.EventFlusher;
import io.sentry.internal.debugmeta.TypedHolder;
import java.io.*;
import java.nio.channels.*;
import java.util.*;
import logstore.LogEventStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.SqlEventStore;
import providers.ContextSupplier;
import sqlite.OpenHelper;
import transport.EventDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    SQLiteOpenHelper helper() {
        return (SQLiteOpenHelper) new TaggedHolder(0, (ContextSupplier) () -> ctx).get();
    }

    /**
     * Every value is put as a string. SQLite type affinity stores digit strings in INTEGER columns
     * as integers, and insertOrThrow throws when a constraint fails.
     */
    static long insert(SQLiteDatabase db, String table, Object... kv) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < kv.length; i += 2) v.put((String) kv[i], String.valueOf(kv[i + 1]));
        return db.insertOrThrow(table, null, v);
    }

    static long n(SQLiteDatabase db, String t) {
        return DatabaseUtils.queryNumEntries(db, t);
    }

    @Test
    public void supplierGivesEventDatabase() {
        SQLiteOpenHelper h = helper();
        assertEquals("com.google.android.datatransport.events", h.getDatabaseName());
        SQLiteDatabase db = h.getWritableDatabase();
        assertEquals(EventDatabaseHelper.DATABASE_VERSION, db.getVersion());
        // All four tables that EventDatabaseHelper.onCreate builds must exist after the first
        // open.
        assertEquals(4, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE name IN"
                + " ('events','transport_contexts','log_event_dropped','global_log_event_state')", null));
    }

    @Test
    public void cleanupClearsDroppedAndStampsClockInOneTransaction() {
        // The clock supplier returns a fixed 4242 so the stamped value can be matched.
        SqlEventStore store = new SqlEventStore(helper(), () -> 4242L);
        SQLiteDatabase db = store.database();
        MultiCallback task = new MultiCallback(4, new LogEventStore(store));
        insert(db, "log_event_dropped", "log_source", "a", "reason", 1, "events_dropped_count", 3);
        insert(db, "log_event_dropped", "log_source", "b", "reason", 2, "events_dropped_count", 1);
        task.runDatabaseTask();
        assertEquals(0, n(db, "log_event_dropped"));
        assertEquals(4242L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        insert(db, "log_event_dropped", "log_source", "c", "reason", 1, "events_dropped_count", 1);
        db.execSQL("DROP TABLE global_log_event_state");
        // With the state table gone the task fails, and the row inserted before it survives. This
        // shows that the delete is rolled back together with the failed update.
        assertThrows(RuntimeException.class, task::runDatabaseTask);
        assertEquals(1, n(db, "log_event_dropped"));
    }

    @Test
    public void flushSchedulesEachContextWithEventsOnce() {
        SqlEventStore store = new SqlEventStore(helper(), () -> 0L);
        SQLiteDatabase db = store.database();
        for (String b : new String[] {"a0", "a2", "b0", "c0"}) {
            // Contexts a0, a2 and b0 each get two events, and c0 gets none; the letter is the
            // backend and the digit is the priority.
            long id = insert(db, "transport_contexts", "backend_name", b.substring(0, 1), "priority", b.charAt(1) - '0');
            if (!b.equals("c0")) for (int i = 0; i < 2; i++) insert(db, "events", "context_id", id);
        }
        List<String> sent = new ArrayList<>();
        // The sender records backend, priority, attempt number and force flag, and since the order
        // is not fixed the list is sorted. Each context with events is scheduled once, with
        // attempt 1 and force false, and c0 is skipped.
        new MultiCallback(0, new EventFlusher(store, (c, n, f) -> sent.add(c.backendName + c.priority + n + f))).runDatabaseTask();
        Collections.sort(sent);
        assertEquals(Arrays.asList("a01false", "a21false", "b01false"), sent);
    }

    @Test
    public void factoryOpensNamedDbInNoBackupDir() {
        DatabaseConfig cfg = new DatabaseConfig(2) {
            public void onCreate(SQLiteDatabase db) { db.execSQL("CREATE TABLE t (x)"); }
            public void onUpgrade(SQLiteDatabase db, int o, int n) { }
        };
        MultiCallback f = new MultiCallback(0, ctx);
        OpenHelper h = f.create(new OpenConfig("n.db", cfg));
        SQLiteDatabase db = h.getWritableDatabase();
        assertEquals(new File(ctx.getNoBackupFilesDir(), "n.db").getPath(), db.getPath());
        assertEquals(2, db.getVersion());
        assertEquals(0, n(db, "t"));
        db.execSQL("INSERT INTO t VALUES (1)");
        db.close();
        DatabaseConfig old = new DatabaseConfig(1) {
            public void onCreate(SQLiteDatabase d) { }
            public void onUpgrade(SQLiteDatabase d, int o, int n) { }
        };
        // Opening at version 1 a file that is already at version 2 is a downgrade, which
        // SQLiteOpenHelper rejects by default. Reopening at version 2 still finds the inserted
        // row.
        assertThrows(SQLiteException.class, () -> f.create(new OpenConfig("n.db", old)).getWritableDatabase());
        assertEquals(1, n(f.create(new OpenConfig("n.db", cfg)).getWritableDatabase(), "t"));
        // A null name and an empty name are both refused with the same message.
        for (String name : new String[] {null, ""})
            assertEquals("Must set a non-null database name to a configuration that uses the no backup directory.",
                    assertThrows(IllegalArgumentException.class, () -> f.create(new OpenConfig(name, cfg))).getMessage());
    }

    @Test
    public void lockFileHoldsLockOrResets() throws Exception {
        String path = new File(ctx.getFilesDir(), "a/b/db").getPath();
        TypedHolder h = new TypedHolder(path);
        // The parent directories a/b do not exist yet, so lockFile must create them. A second call
        // on the same holder must succeed.
        h.lockFile();
        h.lockFile();
        try (FileChannel c = new RandomAccessFile(path + ".lck", "rw").getChannel()) {
            // The file lock is already held inside this JVM, so tryLock on another channel throws
            // instead of returning null.
            assertThrows(OverlappingFileLockException.class, c::tryLock);
        }
        File block = new File(ctx.getFilesDir(), "block");
        assertTrue(block.createNewFile());
        TypedHolder bad = new TypedHolder(block + "/db");
        // A regular file where the parent directory should be makes locking fail. Once that file
        // is deleted, the same holder creates the directory and the .lck file.
        Exception e = assertThrows(IllegalStateException.class, bad::lockFile);
        assertEquals("Unable to lock file: '" + block + "/db.lck'.", e.getMessage());
        assertTrue(block.delete());
        bad.lockFile();
        assertTrue(new File(block, "db.lck").exists());
    }
}

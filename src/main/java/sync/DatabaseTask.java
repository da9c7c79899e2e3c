package sync;

/** A unit of database work run under the store's guard. */
public interface DatabaseTask {
    Object runDatabaseTask();
}

package logging;

/** A transport context: the backend its events go to, their priority and extras. */
public class LogEvent {
    public final long id;
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public LogEvent(long id, String backendName, int priority, byte[] extras) {
        this.id = id;
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}

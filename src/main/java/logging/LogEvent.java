package logging;

/** A transport context: the backend its events go to, their priority and the backend's extras. */
public class LogEvent {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public LogEvent(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}

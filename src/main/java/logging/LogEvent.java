package logging;

/** A transport context: the backend its events go to. */
public class LogEvent {
    public final String backendName;

    public LogEvent(String backendName) {
        this.backendName = backendName;
    }
}

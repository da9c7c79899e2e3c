package listeners;

/** A completed async task: its result, or the exception it failed with. */
public class ScopeEvent {
    public final Object result;
    public final Exception exception;

    public ScopeEvent(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}

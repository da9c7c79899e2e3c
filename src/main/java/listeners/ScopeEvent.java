package listeners;

/** A completed async task; nothing reads its result or exception. */
public class ScopeEvent {
    public ScopeEvent(Object result, Exception exception) {
    }
}

package listeners;

/** Told when an async task completes. */
public interface ScopeListener {
    void onResult(ScopeEvent event);
}

package activityresult;

import listeners.ScopeEvent;

/** Caller-supplied handler that acts on a completed task (event may be null). */
public interface TaskHandler {
    void handle(ScopeEvent event);
}

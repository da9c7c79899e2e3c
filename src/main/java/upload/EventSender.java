package upload;

import logging.LogEvent;

/** Schedules the upload of a transport context's events. */
public interface EventSender {
    /** Schedules attempt attemptNumber, or does nothing when one is pending and force is false. */
    void schedule(LogEvent context, int attemptNumber, boolean force);
}

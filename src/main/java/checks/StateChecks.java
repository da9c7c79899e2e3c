package checks;

import errors.ErrorReporter;

/** throwIllegalState comes from ErrorReporter. */
public final class StateChecks extends ErrorReporter {
    private StateChecks() {
    }
}

/*
 * Exposes ErrorReporter's illegal-argument throw as fail, which never returns normally.
 */
package checks;

import errors.ErrorReporter;

public final class Checks extends ErrorReporter {
    private Checks() {
    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }
}

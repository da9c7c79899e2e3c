/*
 * Returns the reference unchanged; when it is null, calls the inherited throwNullPointer, passing
 * it null.
 */
package validation;

import errors.ErrorReporter;

public final class NullChecks extends ErrorReporter {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T ref) {
        if (ref == null) {
            throwNullPointer(null);
        }
        return ref;
    }
}

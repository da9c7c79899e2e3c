/*
 * Static helpers that each throw one unchecked exception type with the given message, so none
 * returns normally; the protected constructor lets subclasses reuse them without instances.
 */
package errors;

/** Throw helpers; checks.Checks, checks.StateChecks and validation.NullChecks reuse them. */
public class ErrorReporter {
    protected ErrorReporter() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Despite its name, this throws rather than logging.
     */
    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

// Stand-in for Sentry's Objects/ClassLoader/Throwable utilities.
package io.sentry.util;

public final class a_2 {
    // requireNonNull with a message.
    public static <T> T q(String message, T reference) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }

    // The given loader, or the system one when null.
    public static ClassLoader d(ClassLoader loader) {
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }

    // Rethrows errors that must not be swallowed; returns for anything else.
    public static void r(Throwable t) {
        if (t instanceof VirtualMachineError || t instanceof LinkageError) {
            throw (Error) t;
        }
    }
}

// Stand-in for the library's throw helpers: the same helpers as errors.ErrorReporter, under short names.
package kf;

import errors.ErrorReporter;

public final class f_2 extends ErrorReporter {
    private f_2() {
    }

    public static void s(String message) {
        throwNullPointer(message);
    }

    public static void p(String message) {
        throwIllegalState(message);
    }

    public static void g(String message) {
        throwIllegalArgument(message);
    }

    public static void l() {
        throwNullPointer(null);
    }
}

// Stand-in for a library argument-check helper.
package a8;

public final class a_2 {
    private a_2() {
    }

    public static void l(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}

// Stand-in for the gms Preconditions.
package q9;

public final class x_2 {
    private x_2() {
    }

    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

// Stand-in for Guava's ImmediateFuture; b is the one already completed with null.
package qb;

public final class n0_2 extends w0_2 {
    public static final n0_2 b = new n0_2(null);

    public n0_2(Object value) {
        set(value);
    }
}

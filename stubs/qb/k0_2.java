// Stand-in for Guava's Futures helpers.
package qb;

import com.google.common.util.concurrent.ListenableFuture;

public final class k0_2 {
    private k0_2() {
    }

    /** A future that mirrors f; cancelling it leaves f alone. */
    public static ListenableFuture e(ListenableFuture f) {
        if (f.isDone()) {
            return f;
        }
        w0_2 out = new w0_2();
        f.a(() -> out.copy(f), d0_2.INSTANCE);
        return out;
    }
}

// Stand-in for Guava's ExecutionSequencer start-once callable (kind 25).
package o0;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import qb.e0_2;
import qb.f0_2;
import qb.w0_2;
import qb.z_2;

public final class l_2 implements z_2 {
    private final f0_2 state;
    private final z_2 callable;

    public l_2(int kind, f0_2 state, z_2 callable) {
        this.state = state;
        this.callable = callable;
    }

    @Override
    public ListenableFuture call() throws ExecutionException {
        if (state.compareAndSet(e0_2.NOT_RUN, e0_2.STARTED)) {
            return callable.call();
        }
        w0_2 cancelled = new w0_2();
        cancelled.cancel(false);
        return cancelled;
    }
}

// Stand-in for Guava's ExecutionSequencer start-once callable (kind 25).
package o0;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import qb.e0_2;
import qb.f0_2;

public final class l_2 implements AsyncCallable {
    private final f0_2 state;
    private final AsyncCallable callable;

    public l_2(int kind, f0_2 state, AsyncCallable callable) {
        this.state = state;
        this.callable = callable;
    }

    @Override
    public ListenableFuture call() throws Exception {
        if (state.compareAndSet(e0_2.NOT_RUN, e0_2.STARTED)) {
            return callable.call();
        }
        return Futures.immediateCancelledFuture();
    }
}

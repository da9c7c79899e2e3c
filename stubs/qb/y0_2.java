// Stand-in for Guava's TrustedListenableFutureTask: a future that runs its task once.
package qb;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Unlike Guava's class, nothing here interrupts a running task when the future is cancelled.
 */
public final class y0_2 extends AbstractFuture<Object> implements Runnable {
    public volatile x0_2 i;

    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public void run() {
        x0_2 task = i;
        if (task != null) {
            task.run();
        }
        i = null;
    }
}

// Stand-in for Guava's interruptible async task: runs the callable and feeds its owner.
package qb;

import com.google.common.util.concurrent.AsyncCallable;

public final class x0_2 implements Runnable {
    private final y0_2 owner;
    private final AsyncCallable callable;

    public x0_2(y0_2 owner, AsyncCallable callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public void run() {
        if (owner.isDone()) {
            return;
        }
        try {
            owner.setFuture(callable.call());
        } catch (Throwable t) {
            owner.setException(t);
        }
    }
}

// Stand-in for Guava's interruptible async task: runs the callable and feeds its owner.
package qb;

public final class x0_2 implements Runnable {
    private final y0_2 owner;
    private final z_2 callable;

    public x0_2(y0_2 owner, z_2 callable) {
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

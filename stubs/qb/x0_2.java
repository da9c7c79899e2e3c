// Stand-in for Guava's interruptible async task: runs the callable and feeds its owner.
package qb;

public final class x0_2 implements Runnable {
    private final y0_2 owner;
    private final z_2 callable;
    private volatile Thread runner;

    public x0_2(y0_2 owner, z_2 callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public void run() {
        if (owner.isDone()) {
            return;
        }
        runner = Thread.currentThread();
        try {
            owner.setFuture(callable.call());
        } catch (Throwable t) {
            owner.setException(t);
        } finally {
            runner = null;
        }
    }

    void interrupt() {
        Thread t = runner;
        if (t != null) {
            t.interrupt();
        }
    }

    @Override
    public String toString() {
        return "task=[" + callable + "]";
    }
}

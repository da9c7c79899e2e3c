// Stand-in for Guava's TrustedListenableFutureTask: a future that runs its task once.
package qb;

public final class y0_2 extends w0_2 implements Runnable {
    public volatile x0_2 i;

    @Override
    public void run() {
        x0_2 task = i;
        if (task != null) {
            task.run();
        }
        i = null;
    }
}

// Stand-in for Guava's ExecutionSequencer task executor: run state plus delegate executor.
package qb;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class f0_2 extends AtomicReference<e0_2> implements Executor, Runnable {
    public Object a;
    public Executor b;
    private Runnable task;

    public f0_2(e0_2 initial) {
        super(initial);
    }

    @Override
    public void execute(Runnable command) {
        if (get() == e0_2.CANCELLED) {
            return;
        }
        task = command;
        b.execute(this);
    }

    @Override
    public void run() {
        Runnable command = task;
        task = null;
        if (command != null) {
            command.run();
        }
    }
}

// Stand-in for Guava's ExecutionSequencer task executor: run state plus delegate executor. A task
// that a delegate runs inline runs the tasks that it sets off on this thread in a loop, not nested.
package qb;

import io.sentry.internal.debugmeta.TypedHolder;
import j5.b_2;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class f0_2 extends AtomicReference<e0_2> implements Executor, Runnable {
    public Object a;
    public Executor b;
    private Runnable task;
    private Thread submitting;

    public f0_2(e0_2 initial) {
        super(initial);
    }

    @Override
    public void execute(Runnable command) {
        if (get() == e0_2.CANCELLED) {
            return;
        }
        submitting = Thread.currentThread();
        try {
            b_2 queue = (b_2) ((TypedHolder) a).secondary;
            if (queue.thread == submitting) {
                queue.nextTask = command;
                queue.nextExecutor = b;
            } else {
                task = command;
                b.execute(this);
            }
        } finally {
            submitting = null;
        }
    }

    @Override
    public void run() {
        Runnable command = task;
        task = null;
        if (command == null) {
            return;
        }
        if (Thread.currentThread() != submitting) {
            command.run();
            return;
        }
        b_2 queue = new b_2(9, false);
        queue.thread = submitting;
        ((TypedHolder) a).secondary = queue;
        try {
            command.run();
            for (Runnable next; (next = queue.nextTask) != null; ) {
                queue.nextTask = null;
                queue.nextExecutor.execute(next);
            }
        } finally {
            queue.thread = null;
        }
    }
}

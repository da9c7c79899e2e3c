// Stand-in for Guava's ExecutionSequencer.ThreadConfinedTaskQueue: the thread running the sequencer's
// tasks inline, and the next task (with its executor) that it queued there.
package j5;

import java.util.concurrent.Executor;

public class b_2 {
    public Thread thread;
    public Runnable nextTask;
    public Executor nextExecutor;

    public b_2(int kind, boolean unused) {}
}

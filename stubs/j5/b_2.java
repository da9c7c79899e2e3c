// Stand-in for Guava's ExecutionSequencer.ThreadConfinedTaskQueue (kind 9): the task queued while a sequenced task runs inline.
package j5;

import java.util.concurrent.Executor;

public class b_2 {
    public final int kind;
    public Thread thread;
    public Runnable nextTask;
    public Executor nextExecutor;

    public b_2(int kind, boolean unused) {
        this.kind = kind;
    }
}

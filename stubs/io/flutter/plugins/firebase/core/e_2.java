// Stand-in for the sequencer's completion listener (Guava ExecutionSequencer).
package io.flutter.plugins.firebase.core;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import qb.e0_2;
import qb.f0_2;
import qb.y0_2;

public final class e_2 implements Runnable {
    private final y0_2 task;
    private final SettableFuture next;
    private final ListenableFuture previous;
    private final ListenableFuture output;
    private final f0_2 state;

    public e_2(y0_2 task, SettableFuture next, ListenableFuture previous, ListenableFuture output, f0_2 state, int kind) {
        this.task = task;
        this.next = next;
        this.previous = previous;
        this.output = output;
        this.state = state;
    }

    // A done task hands the previous future to the next; a cancelled output cancels an unstarted task.
    @Override
    public void run() {
        if (task.isDone()) {
            next.setFuture(previous);
        } else if (output.isCancelled() && state.compareAndSet(e0_2.NOT_RUN, e0_2.CANCELLED)) {
            task.cancel(false);
        }
    }
}

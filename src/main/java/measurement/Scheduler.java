package measurement;

import java.util.concurrent.Executor;

/** Runs work on the measurement worker. */
public class Scheduler {
    private final Executor worker;

    public Scheduler(Executor worker) {
        this.worker = worker;
    }

    public void post(Runnable task) {
        worker.execute(task);
    }
}

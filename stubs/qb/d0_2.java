// Stand-in for Guava's direct executor.
package qb;

import java.util.concurrent.Executor;

public enum d0_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

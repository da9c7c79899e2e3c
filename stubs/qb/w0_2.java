// Stand-in for Guava's SettableFuture: a small complete future with listeners.
package qb;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class w0_2 implements ListenableFuture {
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private Future source;
    private ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(Object v) {
        return complete(v, null, false, false);
    }

    public boolean setException(Throwable t) {
        return complete(null, t, false, false);
    }

    /** Completes like f once f is done; cancelling this then cancels f. */
    public boolean setFuture(ListenableFuture f) {
        synchronized (this) {
            if (done || source != null) {
                return false;
            }
            source = f;
        }
        f.a(() -> copy(f), d0_2.INSTANCE);
        return true;
    }

    /** Runs only once f is done, so get() does not wait. */
    final void copy(Future f) {
        try {
            complete(f.get(), null, false, true);
        } catch (ExecutionException e) {
            complete(null, e.getCause(), false, true);
        } catch (CancellationException e) {
            complete(null, null, true, true);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private boolean complete(Object v, Throwable t, boolean cancel, boolean fromSource) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            if (done || (source != null && !fromSource && !cancel)) {
                return false;
            }
            done = true;
            value = v;
            failure = t;
            cancelled = cancel;
            source = null;
            pending = listeners;
            listeners = null;
            notifyAll();
        }
        for (Runnable r : pending) {
            r.run();
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        Future from;
        synchronized (this) {
            from = source;
        }
        if (!complete(null, null, true, false)) {
            return false;
        }
        if (from != null) {
            from.cancel(mayInterrupt);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return report();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private Object report() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}

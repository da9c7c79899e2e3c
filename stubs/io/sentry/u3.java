// Stand-in for Sentry's tracer (idle transaction).
package io.sentry;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public final class u3 implements ITransaction {
    public CompositePerformanceCollector q;
    public volatile t3_2 f = new t3_2(false, null);
    public final TransactionOptions r;
    public final List<w3_2> c = new CopyOnWriteArrayList<>();
    // The pending idle-finish task, and the status and date the tracer finished with.
    public TimerTask e;
    public volatile SpanStatus status;
    public volatile a3_2 end;
    private Timer timer;

    public u3(TransactionOptions options) {
        this.r = options;
    }

    // (Re)schedules the idle finish after r.g ms.
    public synchronized void o() {
        if (e != null) {
            e.cancel();
        }
        if (timer == null) {
            timer = new Timer(true);
        }
        e = new TimerTask() {
            @Override
            public void run() {
                SpanStatus pending = f.b;
                u(pending != null ? pending : SpanStatus.OK, null);
            }
        };
        timer.schedule(e, r.g);
    }

    /**
     * Only records the status and end date once and stops the timer, while Sentry's tracer finish
     * also finishes open child spans and captures the transaction.
     */
    public synchronized void u(SpanStatus spanStatus, a3_2 date) {
        if (end != null) {
            return;
        }
        if (e != null) {
            e.cancel();
            e = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        status = spanStatus;
        end = date != null ? date : new a3_2(System.currentTimeMillis());
    }
}

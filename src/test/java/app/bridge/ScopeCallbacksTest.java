/*
 * Tests of scope and transaction callbacks built by MultiCallback, where the int kind picks the
 * action and the payload is the object it reads or writes. run builds a callback and applies it to
 * a Scope, and tracer gives a fresh u3 with default TransactionOptions. Each test makes its own
 * Scope, so nothing carries between tests.
 */
package app.bridge;

import static org.junit.Assert.*;

import io.sentry.*;
import io.sentry.android.core.c1_2;
import io.sentry.android.core.internal.gestures.g_2;
import io.sentry.android.replay.capture.c_2;
import io.sentry.android.replay.capture.m_2;
import io.sentry.protocol.SentryId;
import java.util.*;
import java.util.concurrent.atomic.*;
import kotlin.jvm.internal.Ref;
import listeners.ScopeEvent;
import org.junit.Test;

public class ScopeCallbacksTest {
    private static void run(int kind, Object payload, Scope s) {
        ((ScopeCallback) new MultiCallback(kind, payload)).run(s);
    }

    private static u3 tracer() {
        return new u3(new TransactionOptions());
    }

    @Test public void propagationContextIsRenewedOrInstalled() {
        Scope s = new Scope();
        PropagationContext old = s.getPropagationContext();
        // Kind 0 with the scope as payload swaps in a new propagation context with a different
        // trace id; kind 3 installs the given context as is.
        s.withPropagationContext(new MultiCallback(0, s));
        assertNotSame(old, s.getPropagationContext());
        assertNotEquals(old.traceId, s.getPropagationContext().traceId);
        PropagationContext given = new PropagationContext();
        run(3, given, s);
        assertSame(given, s.getPropagationContext());
    }

    @Test public void transactionBindsOnlyWhenNoneAndClearsOnlyGestureOne() {
        Scope s = new Scope();
        u3 t = tracer(), other = tracer();
        run(12, t, s);
        // Kind 12 binds a transaction only when the scope has none, so other is ignored.
        run(12, other, s);
        assertSame(t, s.getTransaction());
        g_2 g = new g_2();
        g.a = other;
        run(19, g, s);
        assertSame(t, s.getTransaction());
        g.a = t;
        // Kind 19 clears the transaction only when the g_2's a is the current one.
        run(19, g, s);
        assertNull(s.getTransaction());
    }

    @Test public void readOutsCopyScopeState() {
        Scope s = new Scope();
        Breadcrumb b = new Breadcrumb();
        s.addBreadcrumb(b);
        u3 t = tracer();
        s.setTransaction(t);
        AtomicReference<Object> copy = new AtomicReference<>();
        // Kind 14 stores a clone, a separate Scope that shares the transaction and has the same
        // breadcrumbs.
        run(14, copy, s);
        Scope c = (Scope) copy.get();
        assertNotSame(s, c);
        assertSame(t, c.getTransaction());
        assertEquals(List.of(b), new ArrayList<>(c.getBreadcrumbs()));
        ITransaction[] slot = new ITransaction[1];
        // Kind 20 writes the current transaction into slot 0.
        run(20, slot, s);
        assertSame(t, slot[0]);
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        run(21, ref, s);
        // Kind 21 took a snapshot of the breadcrumbs, so the one added here is not in ref.
        s.addBreadcrumb(new Breadcrumb());
        assertEquals(List.of(b), ref.element);
        Ref.BooleanRef empty = new Ref.BooleanRef();
        // Kind 25 sets the flag while the replay id is empty and clears it once an id is set.
        run(25, empty, s);
        assertTrue(empty.element);
        s.setReplayId(new SentryId());
        run(25, empty, s);
        assertFalse(empty.element);
    }

    @Test public void sessionStartStoredOnceAndStartedFlag() {
        Scope s = new Scope();
        c1_2 w = new c1_2();
        AtomicBoolean started = new AtomicBoolean();
        run(15, w, s);
        run(16, started, s);
        s.setSession(new Session(null));
        run(15, w, s);
        run(16, started, s);
        // Kind 15 stores a session start time in w.a, so no session and a session with a null
        // start both leave 0.
        assertEquals(0, w.a.get());
        assertFalse(started.get());
        s.setSession(new Session(new Date(1234)));
        run(15, w, s);
        run(16, started, s);
        s.setSession(new Session(new Date(99)));
        run(15, w, s);
        // The first real start, 1234, is kept and the later 99 is ignored; kind 16 sets started
        // once the session has a start.
        assertEquals(1234, w.a.get());
        assertTrue(started.get());
    }

    @Test public void replaySyncCopiesIdAndShortScreen() {
        Scope s = new Scope();
        SentryId id = new SentryId();
        m_2 m = new m_2(id);
        String[] screens = {"app.ui.MainActivity", "Main", null};
        String[] expected = {"MainActivity", "Main", null};
        for (int i = 0; i < 3; i++) {
            s.setScreen(screens[i]);
            run(22, m, s);
            assertEquals(id, s.getReplayId());
            // Kind 22 copies m's id into the scope and keeps only the text after the last dot of
            // the screen name; a name without a dot passes through and null stays null.
            assertEquals(expected[i], m.m.getValue(m, c_2.v[2]));
        }
    }

    @Test public void spanFinishedSchedulesIdleFinishOrFinishesWithStatus() {
        List<w3_2> told = new ArrayList<>();
        u3 t = tracer();
        t.q = told::add;
        t.r.g = 60_000L;
        t.r.f = true;
        w3_2 child = new w3_2(), span = new w3_2();
        t.c.add(child);
        z3_2 cb = new MultiCallback(0, t);
        cb.b(span);
        // Each finished span is passed to q; while a child is unfinished, e stays unset.
        assertEquals(List.of(span), told);
        assertNull(t.e);
        child.f = true;
        cb.b(span);
        // Once every child is finished, with r.g 60000 and r.f true, e is set but the transaction
        // has not ended.
        assertNotNull(t.e);
        assertNull(t.end);
        t.u(SpanStatus.OK, null);

        u3 idle = tracer();
        new MultiCallback(0, idle).b(null);
        // With no finish status set, nothing ends.
        assertNull(idle.end);
        idle.f = new t3_2(true, SpanStatus.CANCELLED);
        new MultiCallback(0, idle).b(null);
        assertEquals(SpanStatus.CANCELLED, idle.status);
        // Once f is t3_2(true, CANCELLED), the transaction ends with that status.
        assertNotNull(idle.end);
    }

    @Test public void taskResultsReachHandlerOrFunction() {
        Exception x = new Exception("x");
        ScopeEvent ev = new ScopeEvent("r", x);
        Object[] got = new Object[3];
        new MultiCallback(1, (activityresult.TaskHandler) e -> { got[0] = e.result; got[2] = e.exception; }).onResult(ev);
        kotlin.jvm.functions.Function1<Object, Object> fn = e -> got[1] = e;
        new MultiCallback(5, fn).onResult(ev);
        assertEquals("r", got[0]);
        assertSame(x, got[2]);
        // Kind 1 gives a TaskHandler the event's result and exception; kind 5 passes the whole
        // event to a Function1.
        assertSame(ev, got[1]);
    }
}

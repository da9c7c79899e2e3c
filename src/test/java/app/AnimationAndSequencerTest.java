/*
 * Robolectric tests of decay-driven scroll animations, the emoji load state and a serial async
 * task queue. Animation calls must suspend, and the test finishes them by advancing the main
 * looper. The queue is driven by completing futures by hand.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import animation.AnimationCallback;
import animation.AnimationResult;
import app.bridge2.TaggedBridge;
import app.core.DragScope;
import app.tagged.TaggedHolder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import coroutines.CoroutineMarkers;
import emojicompat.EmojiLoader;
import io.sentry.internal.debugmeta.TypedHolder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import motion.ExponentialDecay;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import state.ReadableState;

@RunWith(RobolectricTestRunner.class)
public class AnimationAndSequencerTest {
    /**
     * Slot 0 sums the distances the drag scope is asked to move, and slot 1 sums the values the
     * step callback sees.
     */
    float[] moved = new float[2];
    DragScope scope = d -> { moved[0] += d; return d; };
    Function1 step = d -> { moved[1] += (Float) d; return null; };

    static class Cont implements AnimationCallback {
        Object r;
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object o) { r = o; }
    }

    /**
     * The call must return the suspension marker. Five seconds of main looper time lets the
     * animation end and resume c with its result.
     */
    static AnimationResult await(Object marker, Cont c) {
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, marker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return (AnimationResult) c.r;
    }

    @Test
    public void snapFling() {
        Cont c = new Cont();
        TaggedBridge b = new TaggedBridge(0, new ExponentialDecay(1f, 0.1f));
        // Velocity -2000 with offset 100 moves the whole distance backwards, so both sums reach
        // -100 and nothing remains.
        assertEquals(0f, await(b.animateScrollBy(scope, 100f, -2000f, step, c), c).remainingOffset, 0f);
        assertEquals(-100f, moved[0], 1e-3f);
        assertEquals(-100f, moved[1], 1e-3f);
        moved[0] = 0;
        // Velocity 200 decays before covering 100, so more than 50 remains, and the remaining
        // offset plus the distance moved equals 100.
        AnimationResult r = await(b.animateScrollBy(scope, 100f, 200f, step, c = new Cont()), c);
        assertTrue(r.remainingOffset > 50f);
        assertEquals(100f - moved[0], r.remainingOffset, 1e-3f);
    }

    @Test
    public void fling() {
        Cont c = new Cont();
        TaggedHolder h = new TaggedHolder(0, new ExponentialDecay(1f, 0.1f));
        AnimationResult r = await(h.animateValue(scope, 100f, 2000f, step, c), c);
        assertEquals(0f, r.remainingOffset, 0f);
        assertEquals(100f, moved[0], 1e-3f);
        assertFalse(r.endState.isRunning);
    }

    @Test
    public void emojiLoadState() {
        TaggedHolder h = new TaggedHolder(0, (Object) null);
        EmojiLoader l = EmojiLoader.init();
        // The state reads false until the loader reports state 1, and later requests then read
        // true at once. A fresh loader that fails with state 2 keeps the state false.
        ReadableState s = h.requestPermissionFuture();
        assertEquals(false, s.getValue());
        l.setLoadState(1, null);
        assertEquals(true, s.getValue());
        assertEquals(true, h.requestPermissionFuture().getValue());
        l = EmojiLoader.init();
        s = h.requestPermissionFuture();
        l.setLoadState(2, new Exception());
        assertEquals(false, s.getValue());
    }

    @Test
    public void sequencer() throws Exception {
        TypedHolder q = new TypedHolder(26);
        List<String> log = new ArrayList<>();
        int[] runs = new int[1];
        SettableFuture first = SettableFuture.create();
        // a's task runs at once and returns an unfinished future. b is queued behind it and must
        // not start, so the log holds only a.
        ListenableFuture a = q.submitAsync(() -> { log.add("a"); return first; }, r -> { runs[0]++; r.run(); });
        ListenableFuture b = q.submitAsync(() -> { log.add("b"); return Futures.immediateFuture(log.size()); }, r -> { runs[0]++; r.run(); });
        ListenableFuture f = q.submitAsync(() -> { throw new IllegalStateException("x"); }, Runnable::run);
        ListenableFuture d = q.submitAsync(() -> Futures.immediateFuture("d"), Runnable::run);
        assertEquals(List.of("a"), log);
        assertFalse(b.isDone());
        first.set("A");
        assertEquals("A", a.get());
        // b ran after a finished, when the log held a and b, so it yields 2. Each custom executor
        // was used once.
        assertEquals(2, b.get());
        assertEquals(2, runs[0]);
        // The exception thrown by f's task fails only f's future, and d still runs after it.
        assertThrows(ExecutionException.class, f::get);
        assertEquals("d", d.get());
        SettableFuture gate = SettableFuture.create();
        q.submitAsync(() -> gate, Runnable::run);
        List<ListenableFuture> many = new ArrayList<>();
        // Ten thousand tasks queued behind an unfinished gate must all be done as soon as the gate
        // completes.
        for (int i = 0; i < 10000; i++) many.add(q.submitAsync(() -> Futures.immediateFuture("m"), Runnable::run));
        gate.set("g");
        for (ListenableFuture m : many) assertTrue(m.isDone());
    }
}

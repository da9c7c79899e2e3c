/*
 * Robolectric tests for feedback shake and screenshot handling, view class probes, listener
 * removal and component construction, each reached through MultiCallback built with kind 0 and a
 * typed payload. Sizes is a content provider that answers any query with one _size row parsed from
 * the URI's last segment, so a screenshot test picks the file size by choosing the URI.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.view.View;
import android.widget.*;
import apps.AppInstance;
import com.google.android.gms.internal.measurement.fd_2;
import components.ComponentKey;
import heartbeat.*;
import io.sentry.*;
import io.sentry.android.core.*;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import snapshots.ObserverRegistry;
import support.AgentPublisher;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndComponentsTest {
    public static class Sizes extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"_size"});
            // Long.valueOf throws on a segment that is not a number, such as 'x', so that query
            // fails instead of giving a size.
            c.addRow(new Object[] {Long.valueOf(u.getLastPathSegment())});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    @Test public void shakeOpensDialogOnlyWhenAllowed() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackShakeIntegration f = new FeedbackShakeIntegration();
        u1_2 cb = new MultiCallback(0, f);
        f.c = new SentryAndroidOptions();
        f.d = true; cb.a();
        f.e = new WeakReference<>(act);
        f.d = false; cb.a();
        f.d = true;
        // Each of the calls so far lacks one condition: no activity, a false flag, or null
        // options; none of them opens a dialog.
        f.c = null; cb.a();
        f.c = new SentryAndroidOptions();
        h0_2.e.d = true; cb.a();
        // With h0_2.e.d set true no dialog opens either.
        assertNull(f.f);
        h0_2.e.d = null; cb.a();
        a2_2 d = f.f;
        // With every condition met a dialog opens, and another shake while it is showing keeps the
        // same dialog.
        assertTrue(d.isShowing()); cb.a();
        assertSame(d, f.f);
    }

    @Test public void screenshotPickChecksSize() {
        Robolectric.buildContentProvider(Sizes.class).create("shots");
        List<String> logs = new ArrayList<>();
        SentryOptions o = new SentryOptions();
        o.setLogger(new ILogger() {
            public void l(SentryLevel l, String m, Object... a) { logs.add(l + "" + a[0]); }
            public void c(SentryLevel l, Throwable t, String m, Object... a) {}
            public void g(SentryLevel l, String m, Throwable t) { logs.add("" + l); }
        });
        // With a limit of 1000, a file of exactly 1000 bytes is accepted and 1001 is rejected.
        o.setMaxAttachmentSize(1000);
        a2_2 d = new a2_2(ctx(), o.getFeedbackOptions());
        Button b = new Button(ctx());
        MultiCallback cb = new MultiCallback(0, new e_2(d, o, b));
        Uri ok = Uri.parse("content://shots/1000"), x = Uri.parse("content://shots/x");
        cb.onActivityResult(ok);
        assertSame(ok, d.i);
        assertEquals("Remove screenshot", b.getText().toString());
        cb.onActivityResult(Uri.parse("content://shots/1001"));
        cb.onActivityResult(null);
        // 1001 is refused with a toast and one WARNING log whose first argument is 1000; the null
        // result is ignored without logging, so the screenshot stays ok.
        assertSame(ok, d.i);
        assertEquals(o.getFeedbackOptions().v, ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("WARNING1000"), logs);
        cb.onActivityResult(x);
        // The size query for 'x' fails, so the URI is still attached and a WARNING carrying a
        // throwable is logged.
        assertSame(x, d.i);
        assertEquals("WARNING", logs.get(1));
    }

    @Test public void viewProbeMatchesAnyClass() {
        MultiCallback cb = new MultiCallback(0, new Class<?>[] {ImageView.class, TextView.class});
        // Button matches because it extends TextView; a plain View and null match neither class.
        assertTrue(cb.run(new Button(ctx())));
        assertFalse(cb.run(new View(ctx())));
        assertFalse(cb.run((View) null));
    }

    @Test public void removeListenerDropsFirstEqual() {
        Function2<Object, Object, Object> a = (x, y) -> null, b = (x, y) -> null;
        List<Object> old = new ArrayList<>(List.of(a, b, a));
        ObserverRegistry.observers = old;
        new MultiCallback(0, a).removeListener();
        // Only the first equal listener is removed, and a new list is assigned while the old one
        // stays unchanged.
        assertEquals(List.of(b, a), ObserverRegistry.observers);
        assertEquals(List.of(a, b, a), old);
    }

    @Test public void componentFactoryBuildsRegistrar() {
        Set<?> consumers = Set.of(1);
        AgentPublisher pub = new AgentPublisher() {};
        Executor bg = Runnable::run;
        ComponentKey key = new ComponentKey(Object.class, Executor.class);
        // Two executors are registered, one under the plain Executor key and one under the key
        // qualified by Object.class; the registrar must receive the qualified bg.
        Map<Object, Object> m = Map.of(Context.class, ctx(), AppInstance.class, new AppInstance("app", "1:2"),
                ComponentKey.of(ComponentConsumer.class), consumers, AgentPublisher.class, pub, key, bg,
                ComponentKey.of(Executor.class), (Executor) Thread::new);
        ComponentRegistrar r = (ComponentRegistrar) new MultiCallback(0, key).createComponent(new fd_2(m));
        assertSame(ctx(), r.context);
        assertEquals("YXBw+MToy", r.persistenceKey);
        assertSame(consumers, r.consumers);
        assertSame(pub, r.publisher.get());
        assertSame(bg, r.executor);
    }
}

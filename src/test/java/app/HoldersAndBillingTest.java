/*
 * Robolectric tests of the tagged holder and bridge wrappers around billing, payment, web view,
 * window layout, image, profile install, disk cache and parsing code. Most tests check that each
 * wrapper forwards to, or builds, the right target. Dynamic proxies built by fake answer every
 * interface call with a fixed value and log each call into the shared calls list, which a test
 * clears before reading it.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static app.bridge2.TaggedBridge.*;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import app.bridge.MultiCallback;
import app.bridge2.TaggedBridge;
import app.tagged.TaggedHolder;
import coil.compose.AsyncImagePainter;
import collections.GrowableLongArray;
import com.airwallex.android.googlepay.*;
import com.android.billingclient.api.*;
import diskcache.*;
import io.sentry.internal.debugmeta.TypedHolder;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Consumer;
import org.chromium.support_lib_boundary.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import payments.PayResult;
import results.ActivityOutcome;

@RunWith(RobolectricTestRunner.class)
public class HoldersAndBillingTest {
    static final List<Object> calls = new ArrayList<>();

    /**
     * An interface with the add and remove listener methods whose calls windowLayout records.
     */
    public interface Ext { void addWindowLayoutInfoListener(Activity a, Consumer c); void removeWindowLayoutInfoListener(Consumer c); }

    /**
     * Each call appends the method name and then its arguments, so a call with one argument adds
     * two entries.
     */
    static <T> T fake(Class<T> c, Object answer) {
        return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c}, (p, m, a) -> {
            calls.add(m.getName());
            calls.addAll(a == null ? asList() : asList(a));
            return answer;
        }));
    }

    static <T extends Activity> T act(Class<T> c) { return Robolectric.buildActivity(c).get(); }

    static ShadowLog.LogItem log(String tag) {
        var l = ShadowLog.getLogsForTag(tag);
        return l.get(l.size() - 1);
    }

    static String err(Runnable r) { return assertThrows(IllegalArgumentException.class, r::run).getMessage(); }

    static billing.ProductInfo pi(String t) { return new billing.ProductInfo(t); }

    @Test
    public void productList() {
        var b = new TaggedBridge(0, "old");
        // Empty lists and mixed-type lists throw and leave the old target in place. subs and
        // play_pass_subs are accepted together as one type.
        assertEquals("Product list cannot be empty.", err(() -> b.setProductList(asList())));
        assertEquals("All products should be of the same product type.", err(() -> b.setProductList(asList(pi("subs"), pi("inapp")))));
        assertEquals("old", b.target);
        var ok = asList(pi("subs"), pi("play_pass_subs"));
        b.setProductList(ok);
        assertEquals(ok, b.target);
        assertSame(b.target, new TaggedHolder(b).delegate);
    }

    @Test
    public void billingResult() {
        var a = act(ProxyBillingActivityV2.class);
        Object[] got = new Object[2];
        a.e = new ResultReceiver(null) {
            @Override protected void onReceiveResult(int code, Bundle data) { got[0] = code; got[1] = data; }
        };
        var h = new TaggedHolder(0, a);
        var tag = "ProxyBillingActivityV2";
        // RESULT_OK with no RESPONSE_CODE extra sends 0 to the receiver and logs nothing. With
        // code 3, the code and the intent's extras are forwarded and the outcome is logged.
        h.onActivityResult(new ActivityOutcome(-1, new Intent()));
        assertTrue(a.isFinishing() && got[0].equals(0) && ShadowLog.getLogsForTag(tag).isEmpty());
        h.onActivityResult(new ActivityOutcome(-1, new Intent().putExtra("RESPONSE_CODE", 3).putExtra("x", "y")));
        assertEquals(asList(3, "y"), asList(got[0], ((Bundle) got[1]).getString("x")));
        assertEquals("External offer dialog finished with resultCode: -1 and billing's responseCode: 3", log(tag).msg);
    }

    @Test
    public void payResult() {
        var a = act(GooglePayLauncherActivity.class);
        // A paid result finishes the activity with RESULT_OK and puts the token under
        // payment_data.
        new MultiCallback(2, a).onActivityResult(new PayResult(PayResult.PAID, "tok", null));
        assertTrue(a.isFinishing() && shadowOf(a).getResultCode() == Activity.RESULT_OK);
        assertEquals("tok", shadowOf(a).getResultIntent().getStringExtra("payment_data"));
    }

    @Test
    public void webView() {
        var h = new TaggedHolder(0, fake(WebViewProviderFactoryBoundaryInterface.class, (InvocationHandler) (p, m, a) -> "H"));
        // Both factory getters return what the proxied handler answers, so the two H values join
        // to HH.
        assertEquals("HH", h.getStatics() + "" + h.getWebkitToCompatConverter());
        String[] f = {};
        assertSame(f, new TaggedHolder(0, fake(WebViewProviderFactoryBoundaryInterface.class, f)).getFeatures());
        calls.clear();
        TaggedBridge s = new TaggedBridge(0, fake(WebSettingsBoundaryInterface.class, null));
        s.setPaymentRequestEnabled(true);
        s.setWebauthnSupport(2);
        assertEquals(asList("setPaymentRequestEnabled", true, "setWebauthnSupport", 2), calls);
    }

    @Test
    public void windowLayout() throws Exception {
        calls.clear();
        Activity a = act(Activity.class);
        var sub = new TaggedBridge(0, getClass().getClassLoader()).addWindowLayoutListener(fake(Ext.class, null), kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class), a, calls::add);
        // calls holds the add method name, then the activity, then the proxy that was registered.
        Consumer proxy = (Consumer) calls.get(2);
        proxy.accept("info");
        sub.dispose();
        // accept forwards info to calls::add, and dispose removes the very proxy that was added.
        assertEquals(asList("addWindowLayoutInfoListener", a, proxy, "info", "removeWindowLayoutInfoListener", proxy), calls);
    }

    @Test
    public void imageAndPackageName() {
        var p = new AsyncImagePainter();
        var d = new ColorDrawable();
        var b = new TaggedBridge(0, p);
        b.setLoadedDrawable(d);
        // A drawable moves the painter into the Loading state with a painter that holds it, and
        // null leaves no painter.
        assertTrue(p.state instanceof AsyncImagePainter.State.Loading && p.painter.drawable == d);
        b.setLoadedDrawable(null);
        assertNull(p.state.painter);
        assertEquals(getApplication().getPackageName(), new TaggedBridge(0, (provider.InstanceProvider) () -> getApplication()).get());
    }

    @Test
    public void profileInstall() {
        var pi = "androidx.profileinstaller.action.INSTALL_PROFILE";
        int[] r = {-1};
        getApplication().registerReceiver(new androidx.profileinstaller.ProfileInstallReceiver(), new IntentFilter(pi), Context.RECEIVER_NOT_EXPORTED);
        getApplication().sendOrderedBroadcast(new Intent(pi), null, new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent x) { r[0] = getResultCode(); }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // With no profile to install, the receiver answers 6 and logs
        // RESULT_BASELINE_PROFILE_NOT_FOUND as an error with a throwable.
        assertEquals(6, r[0]);
        var l = log("ProfileInstaller");
        assertTrue(l.type == android.util.Log.ERROR && l.msg.equals("RESULT_BASELINE_PROFILE_NOT_FOUND") && l.throwable != null);
        new TaggedHolder(0, (Object) null).logCompressedDiagnostic();
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", log("ProfileInstaller").msg);
    }

    @Test
    public void cachedEntry() throws Exception {
        var c = new MutableVector(getApplication().getCacheDir());
        var e = c.edit("k");
        Files.write(e.file().toPath(), "v".getBytes());
        // An entry whose file was written is returned with that file, and a key that was never
        // written gives null.
        assertEquals("v", new String(Files.readAllBytes(new TaggedHolder(0, e).getCachedEntry().data.toPath())));
        assertNull(new TaggedHolder(0, c.edit("n")).getCachedEntry());
        var a = new TaggedHolder(0, c.edit("k"));
        a.getCachedEntry();
        Files.write(c.edit("k").file().toPath(), "part".getBytes());
        // Rewriting the file behind an entry that was already read makes the next read throw.
        assertThrows(IllegalStateException.class, a::getCachedEntry);
    }

    @Test
    public void sizesAndDurations() {
        List<Object> r = new ArrayList<>();
        for (String x : asList(" 2MB", "3KB", "2GB", "5B", "512 B", "1.5GB", "7")) r.add(parseByteSize(x));
        for (String x : asList("0", "5ms", "1500ns", "250us", "1.5s", "5", "xs")) r.add(parseDurationMillis(x));
        // Sizes count in powers of 1024 and ignore a leading space; for example, 2MB is
        // 2*1024*1024 = 2097152, and 2GB is 2147483648, past the int range. Inner spaces,
        // fractions and a missing unit give null. Durations come back as milliseconds; for
        // example, 1500ns is 0.0015 and 1.5s is 1500.0. A bare 0 is allowed, but a bare 5 or an
        // unknown unit gives null.
        assertEquals(asList(2097152L, 3072L, 2147483648L, 5L, null, null, null, 0.0, 5.0, 0.0015, 0.25, 1500.0, null, null), r);
    }

    @Test
    public void holders() {
        long[] v = {1, 2};
        var g = (GrowableLongArray) new TaggedHolder(v).delegate;
        // Changing the source array afterwards leaves the holder's values alone, so the array is
        // copied. A null array gives an empty one with capacity 16.
        v[0] = 9;
        assertArrayEquals(new long[] {1, 2}, Arrays.copyOf(g.values, g.size));
        g = (GrowableLongArray) new TaggedHolder((long[]) null).delegate;
        assertTrue(g.size == 0 && g.values.length == 16);
        var l = (io.sentry.util.LazyEvaluator) new TaggedHolder(26).delegate;
        // Returns the same instance on each read.
        assertSame(l.getValue(), l.getValue());
        assertEquals(new java.io.File("a/b"), new TaggedHolder("a/b").delegate);
        var t = new TypedHolder(new h0.v_2());
        assertTrue(t.primary instanceof h0.v_2 && t.secondary instanceof u.z_2);
        Set<Object> ids = (Set) new TypedHolder(new androidx.work.impl.WorkDatabase_Impl()).secondary;
        // Two equal but distinct strings are both added, so this set compares by identity.
        assertTrue(ids.add(new String("a")) && ids.add(new String("a")));
        t = new TypedHolder(0);
        assertTrue(t.primary instanceof c2.c_2 && t.secondary instanceof c2.c_2);
        // Kind 3 builds a LinkedHashSet and kind 1 a plain HashSet.
        assertEquals(asList(LinkedHashSet.class, HashSet.class), asList(new TaggedBridge(3).target.getClass(), new TaggedBridge(1).target.getClass()));
    }
}

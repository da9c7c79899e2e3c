/*
 * Robolectric tests of deferred deep link handling and of event logging. Each test builds a fresh
 * analytics hub with a synchronous executor and feeds server responses or log calls through the
 * bridge and holder wrappers. It then checks the recorded events, the saved link preferences and
 * the last log line.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.AnalyticsComponents;
import analytics.EventComponents;
import analytics.LoggerComponent;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.*;
import android.util.Log;
import app.bridge2.TaggedBridge;
import app.tagged.TaggedHolder;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import java.util.*;
import measurement.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * LINK is given an activity to resolve to in deepLinkSavedAndLogged, while BAD never is. FAIL
     * begins with the 5FA form that last() returns.
     */
    static final String LINK = "app://go?utm_source=s&gclid=q", BAD = "app://no?utm_source=s&gclid=q", ID = "1:12:android:ab",
            FAIL = "5FA Network Request for Deferred Deep Link failed. response, exception: ";
    final Context ctx = RuntimeEnvironment.getApplication();
    AnalyticsComponents hub;
    List<EventLogger.Event> ev;

    @Before
    public void setUp() {
        for (String t : "FA FA-SVC FA-Monitor".split(" ")) ShadowLog.setLoggable(t, Log.VERBOSE);
        hub(ID);
    }

    void hub(String appId) {
        // Clears the saved link state so that each hub starts with nothing fetched.
        ctx.deleteSharedPreferences("measurement.prefs");
        hub = new AnalyticsComponents(ctx, appId, Runnable::run);
        ev = hub.eventLogger.events;
    }

    /**
     * Kind 20 routes the response through a DeepLinkCallback around the hub, and other kinds hand
     * the hub over directly. Tests loop over 20 and 0, so both paths must agree.
     */
    void r(int kind, int code, Throwable e, String body) {
        new TaggedBridge(kind, kind == 20 ? new DeepLinkCallback(hub) : hub)
                .onDeepLinkResponse(code, e, body.getBytes());
    }

    static String body(String link) {
        return "{'deeplink':'" + link + "','gclid':'g','gbraid':'b','timestamp':5.5}";
    }

    /**
     * Gives the priority digit, the tag, a space and the message; for example, a DEBUG line reads
     * 3FA Deferred Deep Link is empty.
     */
    static String last() {
        List<ShadowLog.LogItem> l = ShadowLog.getLogs();
        ShadowLog.LogItem i = l.get(l.size() - 1);
        return i.type + i.tag + " " + i.msg;
    }

    /**
     * Returns an empty string when fewer than i+1 events exist. Otherwise it gives origin and name
     * run together, then each named param value after a space, so a missing param shows as null.
     */
    String ev(int i, String... keys) {
        if (ev.size() <= i) return "";
        EventLogger.Event e = ev.get(i);
        String s = e.origin + e.name;
        for (String k : keys) s += " " + e.params.get(k);
        return s;
    }

    void flag() {
        hub.settings.set(null, FeatureFlags2.CAMPAIGN_DEEP_LINK, true);
    }

    String state() {
        SharedPreferences p = hub.config.prefs;
        return hub.config.deferredLinkFetched.get() + " " + p.getString("deeplink", null) + " " + p.getString("deeplink_timestamp", null);
    }

    @Test
    public void deepLinkSavedAndLogged() {
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)).setPackage(ctx.getPackageName()), new ResolveInfo());
        // Each response path runs with the matching app id and with an unknown one. The unknown id
        // must suppress the campaign event for BAD and the utm_source value for LINK.
        for (int kind : new int[] {20, 0}) for (String id : new String[] {ID, "x"}) {
            hub(id);
            r(kind, 200, null, body(BAD));
            assertTrue(last().startsWith("5FA Deferred Deep Link validation failed"));
            assertEquals("", ev(0));
            // With the campaign flag set, BAD still fails validation, but its query parameters
            // yield the event, and only the fetched flag is stored.
            flag();
            r(kind, 200, null, body(BAD));
            assertEquals(ID.equals(id) ? "auto_cmp q s ddp" : "", ev(0, "gclid", "utm_source", "_cis"));
            assertEquals("true null null", state());
            ev.clear();
            r(kind, 200, null, body(LINK));
            // gclid and gbraid come from the response body, not from the link's own gclid=q.
            assertEquals("auto_cmp g b ddp " + (ID.equals(id) ? "s" : "null") + " null",
                    ev(0, "gclid", "gbraid", "_cis", "utm_source", "gad_source"));
            assertEquals("true " + LINK + " 5.5", state());
        }
    }

    @Test
    public void badResponsesLog() {
        for (int kind : new int[] {20, 0}) {
            hub(ID);
            // A non-200 code logs the failure with that code and leaves the fetch unmarked. An
            // unparseable 200 body logs at ERROR yet still counts as fetched.
            r(kind, 500, null, body(LINK));
            assertEquals(FAIL + "500", last());
            assertEquals("false null null", state());
            r(kind, 304, new Exception(), "");
            assertEquals(FAIL + "304, java.lang.Exception", last());
            r(kind, 200, null, "{bad");
            assertTrue(last().startsWith("6FA Failed to parse"));
            assertEquals("true null null", state());
            r(kind, 204, null, "");
            assertEquals("3FA Deferred Deep Link response empty.", last());
            r(kind, 200, null, "{}");
            assertEquals("3FA Deferred Deep Link is empty.", last());
        }
        new TaggedHolder(0, new EventComponents(hub)).logDiagnostic(ID, 404, null, null, null);
        assertEquals(FAIL + "404", last());
    }

    @Test
    public void logEvent() {
        TaggedBridge k23 = new TaggedBridge(23, hub.eventLogger), k;
        // Kind 23 with an empty app id records the error event, stamped with the current clock.
        // Giving it an app id throws instead.
        k23.logEvent("", "n", null);
        assertEquals("auto_err", ev(0));
        EventLogger.Event e = ev.get(0);
        assertTrue(e.elapsedRealtimeMillis == SystemClock.elapsedRealtime() && e.timestampMillis > 1.7e12);
        assertThrows(IllegalStateException.class, () -> k23.logEvent(ID, "n", null));
        k = new TaggedBridge(0, new EventComponents(hub));
        k.logEvent(ID, "e", null);
        assertEquals("appe", ev(1));
        k.logEvent("", "e", null);
        assertEquals("6FA AppId not known when logging event: e", last());
        assertEquals("", ev(2));
    }

    @Test
    public void logWithLevel() {
        TaggedHolder h = new TaggedHolder(0, new LoggerComponent(hub));
        // level, flagged, useBase, priority+tag
        for (String c : "1ff2FA 2tt3FA-Monitor 2ft3FA-SVC 2ff3FA 3tt4FA 4tt5FA 5tf6FA-Monitor 5ft6FA-SVC 5ff6FA".split(" ")) {
            // For example, 2tt3FA-Monitor means level 2, with flagged and base both true, and
            // expects a DEBUG line under the tag FA-Monitor.
            h.logWithLevel(c.charAt(0) - '0', "f", List.of("a"), c.charAt(1) == 't', c.charAt(2) == 't');
            assertEquals(c.substring(3) + " f: a", last());
        }
        String[] out = {"f", "f: a", "f: a, b", "f: a, b, c", "f"};
        // At level 3 (INFO) the arguments follow a colon, joined by commas. With no arguments, or
        // with four, the line is just the bare format string.
        for (int n = 0; n < 5; n++) {
            h.logWithLevel(3, "f", List.of("a", "b", "c", "d").subList(0, n), false, false);
            assertEquals("4FA " + out[n], last());
        }
    }

    @Test
    public void sdkHolder() {
        assertThrows(NullPointerException.class, () -> new TaggedHolder((AppMeasurementSdk) null));
        AppMeasurementSdk sdk = new AppMeasurementSdk();
        assertSame(sdk, new TaggedHolder(sdk).delegate);
    }
}

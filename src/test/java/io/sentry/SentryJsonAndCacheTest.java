package io.sentry;

import static org.junit.Assert.*;

import app.bridge.MultiCallback;
import app.bridge2.TaggedBridge;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.cache.tape.*;
import io.sentry.internal.debugmeta.TypedHolder;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SentryJsonAndCacheTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static class Log implements ILogger {
        final StringBuilder s = new StringBuilder();
        public void l(SentryLevel v, String m, Object... a) { s.append(v + " " + String.format(m, a) + "\n"); }
        public void c(SentryLevel v, Throwable t, String m, Object... a) { l(v, m, a); }
        public void g(SentryLevel v, String m, Throwable t) { l(v, m); }
        void has(String t) { assertTrue(s + "", s.indexOf(t) >= 0); }
    }

    static Breadcrumb crumb(String m) {
        var b = new Breadcrumb(new Date(1234));
        b.message = m;
        b.data.put("k", "v");
        return b;
    }

    static final String DM = "sentry-debug-meta.properties";

    static File put(File dir, String name, String text) throws IOException {
        return Files.write(new File(dir, name).toPath(), text.getBytes()).toFile();
    }

    @Test
    public void jsonWriter() throws Exception {
        var w = new StringWriter();
        var log = new Log();
        var j = new TypedHolder(w, 3);
        j.k().z("s").f("q\"\\\n\u0001").z("b").n(true).z("w").w(false).z("a").a(-3).z("c").c(0.5).z("q").q(2.5f).z("n");
        j.writeNull();
        j.z("v").v(log, Map.of("k", List.of(1, "x", Map.of()))).h();
        assertEquals("{\"s\":\"q\\\"\\\\\\n\\u0001\",\"b\":true,\"w\":false,\"a\":-3,\"c\":0.5,\"q\":2.5,\"n\":null,"
                + "\"v\":{\"k\":[1,\"x\",null]}}", w + "");
        log.has("ERROR Max depth");
        j = new TypedHolder(w = new StringWriter(), 1);
        j.o("  ");
        assertEquals("  ", j.l());
        j.k().z("a").a(1).h();
        assertEquals("{\n  \"a\": 1\n}", w + "");
        var s = new TypedHolder(new StringWriter(), 1);
        s.k();
        assertThrows(IllegalArgumentException.class, () -> s.c(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> s.q(Double.POSITIVE_INFINITY));
        j = new TypedHolder(w = new StringWriter(), 1);
        j.d(true);
        j.k().z("n").c(Double.NaN).z("i").q(Double.NEGATIVE_INFINITY).h().t();
        assertEquals("{\"n\":NaN,\"i\":-Infinity}\n", w + "");
        s.h().z("a");
        assertThrows(IllegalStateException.class, () -> s.f("x"));
    }

    @Test
    public void featureFlags() throws Exception {
        var b = new TypedHolder(17);
        assertNull(b.getFeatureFlags());
        for (int i = 0; i < 12; i++) b.i("f" + i, true);
        b.i("f0", false);
        var f = b.getFeatureFlags().values;
        assertEquals("10f0falsef9", f.size() + f.get(0).flag + f.get(0).result + f.get(9).flag);
        assertNull(((TypedHolder) b.clone()).getFeatureFlags());
        assertNull(b.clone_2().getFeatureFlags());
        b.clear();
        assertNull(b.getFeatureFlags());
    }

    @Test
    public void debugMeta() throws Exception {
        File a = tmp.newFolder(), b = tmp.newFolder();
        put(a, DM, "id=x1");
        put(b, DM, "k=\\u00zz");
        var log = new Log();
        var h = new TypedHolder(log);
        h.secondary = new URLClassLoader(new URL[] {a.toURI().toURL(), b.toURI().toURL()}, null);
        var r = h.r();
        assertEquals(1, r.size());
        assertEquals("x1", ((Properties) r.get(0)).get("id"));
        log.has("INFO Debug Meta Data Properties loaded from");
        log.has("file is malformed.");
        h.secondary = new URLClassLoader(new URL[] {tmp.newFolder().toURI().toURL()}, null);
        assertNull(h.r());
        log.has("INFO No " + DM + " file was found.");
    }

    @Test
    public void converterUserAndOtherKinds() throws Exception {
        var log = new Log();
        var o = new SentryOptions();
        o.setLogger(log);
        var c = new TaggedBridge(29, new PersistingScopeObserver(o));
        var out = new ByteArrayOutputStream();
        c.l(crumb("hi"), out);
        var r = (Breadcrumb) c.e(out.toByteArray());
        assertEquals(List.of(1234L, "hi", Map.of("k", "v")), List.of(r.timestamp.getTime(), r.message, r.data));
        assertNull(c.e("{\"x".getBytes()));
        log.has("ERROR Error reading entity from scope cache");
        var u = new TaggedBridge(11, false);
        assertSame(u.getOrCreateUser(), u.getOrCreateUser());
        var d = new a3_2(5);
        assertSame(d, new MultiCallback(18, d).d());
        assertSame(o.getSerializer(), new MultiCallback(23, new io.sentry.cache.a_2(o) {}).d());
        assertEquals(false, new MultiCallback(0, log).d());
        assertTrue(io.sentry.util.g_2.a("java.lang.String", log));
    }

    @Test
    public void breadcrumbQueue() throws Exception {
        var log = new Log();
        var o = new SentryOptions();
        o.setLogger(log);
        var p = new PersistingScopeObserver(o);
        assertTrue(new MultiCallback(24, p).d() instanceof b_2);
        log.has("INFO Cache dir is not set");
        o.setCacheDirPath(tmp.getRoot().getPath());
        var q = (e_2) new MultiCallback(24, p).d();
        q.add(crumb("a"));
        q.close();
        q = (e_2) new MultiCallback(24, p).d();
        assertEquals("a", ((Breadcrumb) q.peek()).message);
        q.close();
        var f = put(new File(tmp.getRoot(), ".scope-cache"), "breadcrumbs.json", "garbage!");
        assertEquals(0, ((e_2) new MultiCallback(24, p).d()).size());
        f.delete();
        new File(f, "x").mkdirs();
        assertTrue(new MultiCallback(24, p).d() instanceof b_2);
        log.has("ERROR Failed to create breadcrumbs queue");
    }
}

/*
 * Robolectric tests of TaggedBridge and TaggedHolder built with kind 0, plus a mixed-version check
 * and a URI permission check. Their d(scopes, options) reads the cache dir path from the wrapped
 * SentryAndroidOptions. The bridge's result points at root/outbox and the holder's at root itself,
 * and each carries the options' serializer. A null path, or a path that is not a directory, makes
 * d return null and add an ERROR line to the shared log.
 */
package io.sentry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.bridge2.TaggedBridge;
import app.tagged.TaggedHolder;
import io.sentry.android.core.*;
import java.io.File;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SentrySendersTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Collects "LEVEL message" lines, each ending in a newline, in s. One instance serves a whole
     * test, so later assertions also see the text from every earlier call.
     */
    final SentryJsonAndCacheTest.Log log = new SentryJsonAndCacheTest.Log();
    /**
     * A lambda that does nothing, used only to check by identity that the result keeps the scopes
     * it was given.
     */
    final IScopes sc = e -> { };

    SentryOptions opts() {
        SentryOptions o = new SentryOptions();
        o.setLogger(log);
        return o;
    }

    /**
     * Only the cache dir path is set. Passing null leaves it undefined, and both factories answer
     * that with null.
     */
    q_2 dirs(String cache) {
        SentryAndroidOptions a = new SentryAndroidOptions();
        a.setCacheDirPath(cache);
        return new q_2(a);
    }

    @Test
    public void outboxAndCacheSenders() throws Exception {
        String root = tmp.getRoot().getPath();
        SentryOptions o = opts();
        // The outbox dir is the child "outbox" of the cache path.
        g2_2 g = new TaggedBridge(0, dirs(root)).d(sc, o);
        assertEquals(new File(root, "outbox"), g.d);
        assertSame(o.getSerializer(), ((t1_2) g.c).serializer);
        assertSame(sc, g.c.scopes);
        // The holder keeps the cache path itself as g.b instead of a child dir.
        g = new TaggedHolder(0, dirs(root)).d(sc, o);
        assertEquals(root, g.b);
        assertSame(o.getSerializer(), ((w_2) g.c).serializer);
        // Each null result logs one ERROR, the outbox one first, and the next assertion compares
        // that text verbatim.
        assertNull(new TaggedBridge(0, dirs(null)).d(sc, o));
        assertNull(new TaggedHolder(0, dirs(null)).d(sc, o));
        assertEquals("ERROR No outbox dir path is defined in options.\nERROR No cache dir path is defined in options.\n", log.s.toString());
        // A plain file named outbox makes the bridge's outbox path exist without being a
        // directory. The holder is handed that file as its cache path.
        File file = tmp.newFile("outbox");
        assertNull(new TaggedBridge(0, dirs(root)).d(sc, o));
        assertNull(new TaggedHolder(0, dirs(file.getPath())).d(sc, o));
        // The bridge's message ends in "a directory.", while the holder logs the same text for a
        // file path as for no path.
        assertTrue(log.s.toString().endsWith("a directory.\nERROR No cache dir path is defined in options.\n"));
        TaggedHolder h = new TaggedHolder(0, dirs(root));
        // Null scopes or null options throw with these exact messages instead of returning null.
        assertEquals("Scopes are required", assertThrows(IllegalArgumentException.class, () -> h.d(null, o)).getMessage());
        assertEquals("SentryOptions is required", assertThrows(IllegalArgumentException.class, () -> h.d(sc, null)).getMessage());
    }

    @Test
    public void mixedVersions() {
        f3_2 s = f3_2.d();
        s.b();
        // Two io.sentry packages at 8.1.0 plus one package from another group agree, so a() is
        // expected to be false.
        s.a("maven:io.sentry:sentry", "8.1.0");
        s.a("maven:io.sentry:sentry-android-core", "8.1.0");
        s.a("maven:other:lib", "1.0");
        SentryAndroidOptions a = new SentryAndroidOptions();
        // The mismatch is reported through the fatal logger, so log has to be attached here and
        // not through setLogger.
        a.setFatalLogger(log);
        TaggedBridge v = new TaggedBridge(0, a);
        assertFalse(v.a());
        // Adding sentry-android-ndk at 7.0.0 makes the io.sentry versions disagree, so a() turns
        // true and the mixed-versions ERROR reaches log.
        s.a("maven:io.sentry:sentry-android-ndk", "7.0.0");
        assertTrue(v.a());
        s.b();
        assertTrue(log.s.toString().startsWith("ERROR The Sentry SDK has been configured with mixed versions."));
    }

    static SentryPerformanceProvider provider() {
        // Builds and creates the provider so that its shadow can report a chosen calling package.
        return Robolectric.buildContentProvider(SentryPerformanceProvider.class).create().get();
    }

    @Test
    public void uriPermissionPassesOnApi35() {
        SentryPerformanceProvider p = provider();
        shadowOf(p).setCallingPackage("other.app");
        // Another package calls the provider. The test passes as long as checkUriPermissionGrant
        // returns without throwing.
        new TaggedHolder(24).checkUriPermissionGrant(p);
    }
}

/*
 * Robolectric tests of TypedHolder, whose first constructor int selects what an instance does.
 * Kind 3 hands out typed flag slots, and kind 9 runs an AsyncCallable with a given trace made
 * current. Kind 1 builds a storage path, sends a remote call or copies a record, depending on the
 * other arguments. Kind 23 fails listener sources according to their selected flag. Results are
 * read back through the public fields of the measurement types, the per-thread trace state from wh
 * and the i_2 completion sources.
 */
package io.sentry.internal.debugmeta;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.*;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.SettableFuture;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import ka.i_2;
import o9.d_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    @Test
    public void flagSlotsAreCreatedOnce() {
        // The source maps "t" to "42", "s" to "v" and any other name to "true", so each typed slot
        // parses a different raw string.
        TypedHolder h = new TypedHolder(new t6_2(n -> n.equals("t") ? "42" : n.equals("s") ? "v" : "true"), 3);
        ve_2 t = h.getOrCreateTimed(7L, "t", 0), s = h.getOrCreateString(1, "s", "d"), l = h.getOrCreateLazy(2, "b", false);
        // A second request returns the object already made, even though the name, the default and,
        // for the timed slot, the long all differ; the first creation decides the flag.
        assertSame(t, h.getOrCreateTimed(9L, "x", 0));
        assertSame(s, h.getOrCreateString(1, "y", "e"));
        assertSame(l, h.getOrCreateLazy(2, "c", true));
        assertTrue(t instanceof te_2 && s instanceof ue_2 && l instanceof re);
        // Both values come from the source, since "42" parses to 42L and "true" to true. The
        // defaults 0 and false go unused.
        assertEquals(42L, t.e());
        assertEquals("v", s.e());
        assertEquals(true, l.e());
        // Index 3 is out of range for this holder, so the call throws instead of creating a slot.
        assertThrows(IndexOutOfBoundsException.class, () -> h.getOrCreateString(3, "s", "d"));
    }

    @Test
    public void callRunsUnderTraceAndRestores() throws Exception {
        // p is the trace already current on this thread and t the one the holder should install.
        // seen records what the callable observes while it runs.
        ji p = new ji("P"), t = new ji("T"), seen[] = {null};
        // wh.c() is this thread's trace state, so setting a makes p current before the call.
        wh.c().a = p;
        SettableFuture f = SettableFuture.create();
        AsyncCallable c = () -> { seen[0] = wh.c().a; return f; };
        TypedHolder h = new TypedHolder(9, t, c);
        // call() returns the callable's own future, runs the callable with t current and
        // afterwards restores p.
        assertSame(f, h.call());
        assertSame(t, seen[0]);
        assertSame(p, wh.c().a);
        // toString wraps the callable's own text in "propagating=[...]".
        assertEquals("propagating=[" + c + "]", h.toString());
        ExecutionException boom = new ExecutionException("x", null);
        // When the callable throws, the same exception reaches the caller with a suppressed
        // Exception naming trace T. p is still restored afterwards.
        TypedHolder bad = new TypedHolder(9, t, (AsyncCallable) () -> { throw boom; });
        assertSame(boom, assertThrows(ExecutionException.class, bad::call));
        assertEquals("in trace T", boom.getSuppressed()[0].getMessage());
        assertSame(p, wh.c().a);
    }

    @Test
    public void storagePathUnderFilesDir() {
        Context c = getApplication();
        assertEquals(new File(c.getFilesDir(), "phenotype_storage_info/shared/com.x").getPath(), new TypedHolder(1, c, "com.x").get());
    }

    @Test
    public void remoteCallArgumentsArrive() throws Exception {
        i_2 src = new i_2();
        // accept sends call 1 to tc_2's in-process service. The service copies what it read into a
        // Bundle and completes src through the callback binder.
        new TypedHolder(1, "n", new String[] {"a", "b"}).accept(new tc_2(), src);
        // The 5-second bound keeps the test from hanging if no answer arrives.
        Bundle b = (Bundle) src.a.get(5, SECONDS);
        assertEquals("n", b.getString("name"));
        // The default of -1 tells a written 0 apart from a missing key.
        assertEquals(0, b.getInt("flags", -1));
        assertArrayEquals(new String[] {"a", "b"}, b.getStringArray("values"));
        // The holder sent a null byte array, so the key is present but its value is null.
        assertTrue(b.containsKey("extra"));
        assertNull(b.getByteArray("extra"));
    }

    @Test
    public void recordCopyLeavesTemplate() {
        f6_2 o = new f6_2(1), in = new f6_2(2);
        // b(in) builds a record from template t, with in stored under key "k".
        f8_2 t = new f8_2().g("o", o), c = new TypedHolder(1, t, "k").b(in);
        assertSame(in, c.a.get("k"));
        assertSame(o, c.a.get("o"));
        // The result holds both the template's entry and the new one while t keeps its single
        // entry, so the template was copied and not changed.
        assertEquals(1, t.a.size());
    }

    @Test
    public void notifyFailsSelectedSources() {
        TypedHolder h = new TypedHolder(23);
        // Kind 23 exposes its listener map as secondary, mapping each source to whether it is
        // selected.
        Map<Object, Boolean> m = (Map) h.secondary;
        i_2 sel = new i_2(), un = new i_2();
        m.put(sel, true);
        m.put(un, false);
        Status st = new Status(8, "x");
        // With false, only the selected source fails, with a d_2 whose a is the exact Status; the
        // unselected one stays pending.
        h.notifyListeners(st, false);
        assertSame(st, ((d_2) assertThrows(ExecutionException.class, sel.a::get).getCause()).a);
        assertFalse(un.a.isDone());
        // With true, the unselected source fails as well.
        h.notifyListeners(st, true);
        assertThrows(ExecutionException.class, un.a::get);
    }
}

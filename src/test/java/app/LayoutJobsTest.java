/*
 * Robolectric tests that drive layout, pointer and holder code through TaggedHolder and
 * TypedHolder, whose int or payload argument decides what their delegate, primary and secondary
 * fields hold, and check results through public fields and asserts. Helper n builds an attached,
 * placed LayoutNode and xml turns a string into an XmlResourceParser. The static hits list
 * collects r0 calls on G objects and must be cleared before any test reads it. No other state is
 * shared, and the tests need no order.
 */
package app;

import static io.sentry.internal.debugmeta.TypedHolder.countRows;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.*;
import android.view.View;
import android.view.autofill.AutofillManager;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import app.tagged.TaggedHolder;
import collections.LongKeyMap;
import io.sentry.internal.debugmeta.*;
import j5.h1_2;
import j5.w0_2;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.jvm.functions.*;
import list.*;
import nodes.*;
import o3.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.xmlpull.v1.XmlPullParser;
import pointer.*;
import u.*;
import x6.j_2;

@RunWith(RobolectricTestRunner.class)
public class LayoutJobsTest {
    /**
     * Shared by every test and never reset on its own; layoutNodeDispatch clears it first so calls
     * from other tests cannot leak into its expected list.
     */
    static List<Object> hits = new ArrayList<>();

    static class G extends i1.p_2 implements h2.p_2 {
        /**
         * c and d get the same 256 that layoutNodeDispatch gives its h2.m_2, so every link in that
         * chain carries equal values.
         */
        G(String n) { coordinator = n; c = d = 256; }
        /**
         * The values recorded here equal the coordinator names, as the expected list in
         * layoutNodeDispatch shows.
         */
        public void r0(Object o) { hits.add(o); }
    }

    final Context x = RuntimeEnvironment.getApplication();

    /**
     * The non-null owner makes the node count as attached, since the ownerless node in depthSet is
     * rejected; b0 is taken as given, and layoutNodeDispatch uses 1 and 0.
     */
    static LayoutNode n(int b0, i1.p_2 g) {
        LayoutNode n = new LayoutNode();
        n.b0 = b0; n.F.placed = true; n.a0 = true; n.E.g = g; n.owner = "o";
        return n;
    }

    /**
     * nextTag moves p onto the root start tag before the parser is handed over.
     */
    XmlResourceParser xml(String s) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader(s)); p.nextTag();
        // Each call is forwarded to p by name and parameter types, so only methods XmlPullParser
        // also declares can be used; any other makes getMethod throw.
        return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {XmlResourceParser.class},
                (o, m, a) -> XmlPullParser.class.getMethod(m.getName(), m.getParameterTypes()).invoke(p, a));
    }

    @Test public void pointerSnapshots() {
        TaggedHolder h = new TaggedHolder(0);
        AndroidComposeView v = new AndroidComposeView(x);
        PointerSample s = new PointerSample();
        s.id = 3; s.uptime = 100; s.position = 12; s.screenPosition = 56; s.down = true;
        b_2 e = new b_2(Collections.singletonList(s));
        PointerChange c = (PointerChange) h.createLayoutSnapshot(e, v).changes.get(3);
        // The first snapshot of a down pointer reports previous uptime and position equal to the
        // current 100 and 12, with previousDown false.
        assertEquals(100, c.previousUptime); assertEquals(12, c.previousPosition); assertFalse(c.previousDown);
        s.uptime = 116; s.down = false; s.position = 99;
        c = (PointerChange) h.createLayoutSnapshot(e, v).changes.get(3);
        assertEquals(116, c.uptime); assertFalse(c.down); assertEquals(3, c.id); assertEquals(99, c.position);
        // After the same sample is changed to up at 116, the previous fields read 100, 56 and
        // true, so the previous position comes from the earlier screenPosition.
        assertEquals(100, c.previousUptime); assertEquals(56, c.previousPosition); assertTrue(c.previousDown);
        // Once the pointer is up, the entry stored for id 3 is gone from the delegate map.
        assertNull(((LongKeyMap) h.delegate).get(3));
    }

    @Test public void depthSet() {
        TaggedHolder h = new TaggedHolder(17);
        LayoutNode a = n(0, null), b = n(0, null), c = n(0, null), loose = new LayoutNode();
        a.depth = 2; c.depth = 1;
        h.addToDepthSet(a); h.addToDepthSet(b); h.addToDepthSet(c);
        // Depths are 0 for b, 1 for c and 2 for a, and they print as b, c, a even though a was
        // added first, so the set orders by depth.
        assertEquals(Arrays.asList(b, c, a).toString(), h.toString());
        assertTrue(h.removeFromDepthSet(c)); assertFalse(h.removeFromDepthSet(c));
        assertEquals(Arrays.asList(b, a).toString(), h.toString());
        String u = " called on an unattached node";
        // loose never went through n, so it has no owner; add and remove both throw
        // IllegalStateException naming the method.
        assertEquals("DepthSortedSet.add" + u, assertThrows(IllegalStateException.class, () -> h.addToDepthSet(loose)).getMessage());
        assertEquals("DepthSortedSet.remove" + u, assertThrows(IllegalStateException.class, () -> h.removeFromDepthSet(loose)).getMessage());
    }

    @Test public void listBounds() {
        AndroidComposeView host = new AndroidComposeView(x);
        host.setPadding(16, 0, 12, 0); host.layout(0, 0, 400, 100);
        View v = new View(x);
        ChildLayoutParams lp = new ChildLayoutParams(10, 10);
        lp.leftMargin = lp.rightMargin = 4; lp.insets.set(8, 0, 8, 0);
        host.addView(v, lp); v.layout(50, 0, 200, 10);
        ChildLayoutManager m = new ChildLayoutManager();
        m.setHost(host);
        ChildBoundsCallback h = new TaggedHolder(0, m);
        // Host width 400 with left padding 16 and right padding 12: getItemCount gives the left
        // padding 16, and getAvailableCount gives 400 - 12 = 388.
        assertSame(v, h.getChildView(0)); assertEquals(16, h.getItemCount()); assertEquals(388, h.getAvailableCount());
        // Right edge 200 + margin 4 + inset 8 = 212; left edge 50 - 4 - 8 = 38.
        assertEquals(212, h.getRightWithMargins(v)); assertEquals(38, h.getLeftWithMargins(v));
        host.layout(0, 0, 300, 100);
        // After the host is laid out at width 300 the result is 300 - 12 = 288, so it is read from
        // the current bounds each time.
        assertEquals(288, h.getAvailableCount());
    }

    @Test public void nodeProviderAndAutofill() {
        NodeProviderBridge b = (NodeProviderBridge) new TaggedHolder(10).delegate;
        assertTrue(b instanceof NodeProviderBridgeV26);
        // With no node info behind it, the node and focus queries give null and action 16 reports
        // false.
        assertNull(b.createAccessibilityNodeInfo(1)); assertNull(b.findFocus(1)); assertFalse(b.performAction(1, 16, null));
        View v = new View(x);
        new TaggedHolder(0, x.getSystemService(AutofillManager.class)).notifyAutofillVisibilityChanged(v, 1, true);
        // The payload is cast to AutofillManager when notifying, so a real manager works and a
        // String payload throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new TaggedHolder(0, "x").notifyAutofillVisibilityChanged(v, 1, true));
    }

    @Test public void constraintSet() throws Exception {
        SparseArray<Object> sets = new SparseArray<>();
        TypedHolder h = new TypedHolder(0, null, sets);
        h.loadConstraintSet(x, xml("<ConstraintSet id='@5'><Constraint id='@7' layout_width='10px'><Layout layout_marginStart='3px'/>"
                + "<PropertySet visibility='gone'/><Transform rotation='45'/><Motion pathMotionArc='flip'/>"
                + "<CustomAttribute attributeName='n' customIntegerValue='4'/></Constraint></ConstraintSet>"));
        // The ids written as '@5' and '@7' become integer keys 5 and 7.
        g_2 c = ((l_2) sets.get(5)).c_3.get(7);
        // 'gone' reads back as View.GONE, and the 3px start margin is stored under the key
        // "Start".
        assertEquals(10, c.d.width); assertEquals(3, (int) c.d.margins.get("Start")); assertEquals(View.GONE, c.b.visibility);
        assertEquals(45f, c.e.rotation, 0); assertEquals(3, c.c.pathMotionArc); assertEquals(4, c.f.get("n").value);
        // The \n puts the stray Layout tag on the parser's second line, matching the 2 that ends
        // the message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> h.loadConstraintSet(x, xml("<ConstraintSet id='@6'>\n<Layout/></ConstraintSet>")));
        assertEquals("XML parser error must be within a Constraint 2", e.getMessage());
    }

    @Test public void viewToWindowMatrix() {
        AndroidComposeView root = new AndroidComposeView(x);
        View v = new View(x);
        root.addView(v); root.scrollTo(3, 4); v.layout(10, 20, 10, 20); v.setScaleX(2);
        float[] m = new float[16];
        new TypedHolder(new float[16]).p(v, m);
        // Scroll (3, 4) is subtracted from the view position (10, 20), giving 7 and 16 in slots 12
        // and 13, the x and y translation of a column-major 4x4 matrix; scaleX 2 lands in slot 0.
        assertEquals(2, m[0], 0); assertEquals(7, m[12], 0); assertEquals(16, m[13], 0);
    }

    @Test public void layoutRecords() {
        TypedHolder h = new TypedHolder(19);
        n0_2 q = (n0_2) h.primary;
        w0_2 a = new w0_2(), b = new w0_2();
        d4.y_2 post = new d4.y_2(), pre = new d4.y_2();
        h.setFlagTarget(a, post);
        h1_2 r = (h1_2) q.get(a);
        r.a |= 5; r.b = pre;
        // With 5 ORed in, clearing the lowest set flag leaves 12, so flags 4 and 8 remain.
        h.clearLowestFlag(a); assertEquals(12, r.a);
        // Consuming flag 4 returns r.b once and then null, and the record stays in q.
        assertSame(pre, h.consumeFlagTarget(a, 4)); assertNull(h.consumeFlagTarget(a, 4)); assertSame(r, q.get(a));
        // Consuming 8 returns post, drops the record from q and clears r.c.
        assertSame(post, h.consumeFlagTarget(a, 8)); assertNull(q.get(a)); assertNull(r.c);
        // The freed record object is handed out again for b.
        h.setFlagTarget(b, post); assertSame(r, q.get(b));
        assertThrows(IllegalArgumentException.class, () -> h.consumeFlagTarget(b, 9));
        ((p_2) h.secondary).put(7L, b);
        // removeEntry drops b from both maps: the p_2 entry stored under 7 and b's record in q.
        h.removeEntry(b);
        assertEquals(0, ((p_2) h.secondary).g()); assertNull(q.get(b));
    }

    @Test public void saver() {
        TypedHolder h = new TypedHolder(0, (Function2<f1.b_2, Object, Object>) (s, v) -> s.canBeSaved(v) ? "s" + v : null, (Function1<Object, Object>) v -> "r" + v);
        // e passes its predicate to the save function as the canBeSaved check, so true gives "s1"
        // and false gives null; g applies the restore function.
        assertEquals("s1", h.e(v -> true, 1)); assertNull(h.e(v -> false, 1)); assertEquals("rx", h.g("x"));
    }

    @Test public void layoutNodeDispatch() {
        hits.clear();
        G a = new G("a");
        h2.m_2 m = new h2.m_2() {};
        m.c = m.d = 256; a.f = m; m.p = new G("d1"); m.p.f = new G("d2");
        LayoutNode root = n(1, a), busy = n(1, new G("b")), off = n(0, new G("c"));
        // root and busy have b0 1, off has 0, and busy also has layoutPending set.
        busy.F.layoutPending = true;
        root.B().b(busy); root.B().b(off);
        TypedHolder.invalidateNodeTree(root);
        // Only root's chain reaches r0: a first, then m's p chain with d2 before d1; busy's G is
        // skipped.
        assertEquals(Arrays.asList("a", "d2", "d1"), hits);
        // busy's a0 is still cleared even though its G was skipped, while off keeps a0 true.
        assertFalse(root.a0 || busy.a0); assertTrue(off.a0);
    }

    @Test public void gridRows() {
        // The results match integer division: 5 / 2 is 2 and 3 / 1 is 3.
        assertEquals(2, countRows(5, 2)); assertEquals(3, countRows(3, 1));
        TypedHolder h = new TypedHolder(18);
        SparseIntArray a = (SparseIntArray) h.primary, b = (SparseIntArray) h.secondary;
        a.put(1, 2); b.put(1, 2);
        h.clearCache();
        // clearCache empties primary only; secondary keeps its single entry.
        assertEquals(0, a.size()); assertEquals(1, b.size());
    }

    @Test public void startTokens() throws Exception {
        TypedHolder h = new TypedHolder(new k5.t_2());
        j_2 id = new j_2("w", 0);
        assertFalse(h.containsSession(id));
        q6.i_2 t = h.getSession(id);
        // For an unknown id, getSession creates a token holding that id and returns the same one
        // on later calls.
        assertSame(id, t.a); assertTrue(h.containsSession(id)); assertSame(t, h.getSession(id));
        // getSessionLocked removes the token and returns it, so a second call yields null.
        assertSame(t, h.getSessionLocked(id)); assertFalse(h.containsSession(id)); assertNull(h.getSessionLocked(id));
        assertThrows(NullPointerException.class, () -> h.getSession(null));
        Thread th = new Thread(() -> h.containsSession(id));
        // While this thread holds the lock on h.secondary, containsSession on th cannot finish
        // within 200 ms, so it synchronizes on secondary; th.join after the lock is released waits
        // for it to end.
        synchronized (h.secondary) { th.start(); th.join(200); assertTrue(th.isAlive()); }
        th.join();
    }
}

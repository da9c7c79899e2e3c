/*
 * Robolectric tests for text layout metrics, content-info building, IME content commits, soft
 * keyboard control, parcel encoding of text units, word boundaries and string lookup, reached
 * through TaggedBridge, TaggedHolder, TypedHolder and MultiCallback. The metric tests build every
 * StaticLayout with lay, so alignment and ellipsizing stay the same, and compare results with the
 * layout's own values. Each test builds its own objects, so no state carries between tests.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.text.*;
import android.text.style.ForegroundColorSpan;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import app.bridge.MultiCallback;
import app.bridge2.TaggedBridge;
import app.tagged.TaggedHolder;
import content.ContentBuilder;
import ime.ContentInfoSource;
import io.sentry.internal.debugmeta.TypedHolder;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import support.CompatWrapper;
import textlayout.*;
import viewcompat.KeyboardController;
import widgets.InputConnectionTarget;

@RunWith(RobolectricTestRunner.class)
public class TextAndContentTest {
    /**
     * Builds a centered, end-ellipsized layout of width w; ew lets a test make the ellipsized
     * width differ from the layout width.
     */
    static StaticLayout lay(CharSequence s, int w, int ew) {
        return StaticLayout.Builder.obtain(s, 0, s.length(), new TextPaint(), w).setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(ew).build();
    }

    @Test
    public void layoutMetrics() {
        SpannableString s = new SpannableString("one two\nthree four");
        s.setSpan(new ForegroundColorSpan(0x80FF0000), 0, 9, 0);
        s.setSpan(new ForegroundColorSpan(0x1000FF00), 0, 3, 0);
        StaticLayout l = lay(s, 60, 60);
        TaggedBridge b = new TaggedBridge(0, l);
        // i, b and f report line count, line top and line bottom straight from the layout.
        assertEquals(2, b.i());
        assertEquals(l.getLineTop(1), b.b(1));
        assertEquals(l.getLineBottom(1), b.f(1));
        assertTrue(b.b(1) < b.f(1));
        assertEquals(l.getLineRight(0), b.j(0), 0f);
        assertEquals(l.getLineLeft(0), b.t(0), 0f);
        // Center alignment inside a 60-pixel width leaves space on the left, so the left edge is
        // positive.
        assertTrue(b.t(0) > 0);
        // The result matches the span on 0..9 with its alpha raised from 0x80 to 0xFF, not the
        // span on 0..3; text without spans gives null.
        assertEquals(Integer.valueOf(0xFFFF0000), b.n());
        assertNull(new TaggedBridge(0, lay("plain", 60, 60)).n());
        TaggedBridge e = new TaggedBridge(0, lay("a long line", 300, 200));
        // When the ellipsized width 200 is below the layout width 300, left is 0 and right is 200
        // instead of the centered line bounds.
        assertEquals(200f, e.j(0), 0f);
        assertEquals(0f, e.t(0), 0f);
    }

    @Test
    public void multiParagraphMetrics() {
        StaticLayout p1 = lay("first\nparagraph", 80, 80), p2 = lay("second", 80, 80);
        MultiParagraphText m = new MultiParagraphText(300, Arrays.asList(p1, p2));
        int n = p1.getLineCount();
        // The upper 32 bits of the long carry 400 here and 200 for wide.
        TaggedHolder h = new TaggedHolder(0, new TextLayoutOutput(m, 400L << 32));
        assertEquals(n + p2.getLineCount(), h.i());
        // Lines are indexed across paragraphs, so index n is p2's first line, offset down by p1's
        // full height.
        assertEquals(p1.getHeight(), h.b(n));
        assertEquals(p1.getHeight() + p2.getLineBottom(0), h.f(n));
        // With 400 the line edges come from p2 unchanged.
        assertEquals(p2.getLineLeft(0), h.t(n), 0f);
        assertEquals(p2.getLineRight(0), h.j(n), 0f);
        assertNull(h.n());
        TaggedHolder wide = new TaggedHolder(0, new TextLayoutOutput(m, 200L << 32));
        // With 200, left becomes 0 and right becomes the line's width, so p2's centering offset is
        // dropped.
        assertEquals(0f, wide.t(n), 0f);
        assertEquals(p2.getLineWidth(0), wide.j(n), 0f);
    }

    @Test
    public void contentInfoBuilder() {
        ClipData clip = ClipData.newPlainText("l", "x");
        Uri u = Uri.parse("content://a/1");
        Bundle x = new Bundle();
        x.putInt("k", 7);
        TaggedBridge b = new TaggedBridge(clip, 3);
        b.setImageUri(u);
        b.setImageFlags(1);
        b.setExtras(x);
        // build returns a wrapper whose compat field is a TaggedHolder exposing clip, source and
        // flags; the link URI and extras travel on the platform ContentInfo.
        TaggedHolder h = (TaggedHolder) b.build().compat;
        assertSame(clip, h.getClipData());
        assertEquals(3, h.getSource2());
        assertEquals(1, h.getContentFlags());
        assertEquals(u, h.getContentInfo().getLinkUri());
        assertEquals(7, h.getContentInfo().getExtras().getInt("k"));
        // toString wraps the platform ContentInfo's own string.
        assertEquals("ContentInfoCompat{" + h.getContentInfo() + "}", h.toString());
    }

    @Test
    public void imeCommit() {
        Uri u = Uri.parse("content://a/img"), link = Uri.parse("https://l");
        ContentBuilder[] got = new ContentBuilder[1];
        // A listener that returns null counts as having handled the content, so onCommitContent
        // returns true; one that returns the payload unchanged, as below, gives false.
        MultiCallback all = new MultiCallback(0, (InputConnectionTarget) p -> { got[0] = p; return null; });
        CompatWrapper w = new CompatWrapper(0, new TaggedBridge(u, new ClipDescription("i", new String[]{"image/png"}), link).target);
        assertTrue(all.onCommitContent(w, 1, null));
        assertEquals(u, got[0].getClip().getItemAt(0).getUri());
        assertEquals(link, got[0].getLinkUri());
        // Flag 1 yields a ContentBuilder holding the image URI as clip item, the link URI, source
        // 2, and the original info in extras under INPUT_CONTENT_INFO.
        assertEquals(2, got[0].getSource());
        assertNotNull(got[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(new MultiCallback(0, (InputConnectionTarget) p -> p).onCommitContent(w, 0, null));
        ContentInfoSource bad = (ContentInfoSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ContentInfoSource.class}, (o, m, a) -> { throw new SecurityException(); });
        got[0] = null;
        // When the source throws SecurityException from any call, onCommitContent returns false
        // and the listener is never reached.
        assertFalse(all.onCommitContent(new CompatWrapper(0, bad), 1, null));
        assertNull(got[0]);
    }

    @Test
    public void keyboard() {
        var c = Robolectric.buildActivity(Activity.class).setup();
        EditText e = new EditText(c.get());
        c.get().setContentView(e);
        c.windowFocusChanged(true);
        assertSame(e, ((KeyboardController) new TaggedHolder(e).delegate).view);
        InputMethodManager imm = (InputMethodManager) e.getContext().getSystemService("input_method");
        TaggedBridge k = new TaggedBridge(10, e);
        k.showSoftInput();
        // Idling the main looper lets anything showSoftInput posted run before visibility is
        // checked; hide is checked without idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        k.hideSoftInput();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        k = new TaggedBridge(10, (Object) null);
        k.showSoftInput();
        // With a null view, both calls return without throwing.
        k.hideSoftInput();
    }

    @Test
    public void keyboardOnApi30UsesInsetsController() {
        List<String> calls = new ArrayList<>();
        WindowInsetsController ic = (WindowInsetsController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{WindowInsetsController.class}, (o, m, a) -> calls.add(m.getName() + a[0]));
        EditText e = new EditText(RuntimeEnvironment.getApplication()) {
            @Override public WindowInsetsController getWindowInsetsController() { return ic; }
        };
        KeyboardController k = (KeyboardController) new TaggedHolder(e).delegate;
        k.showSoftInput();
        k.hideSoftInput();
        int ime = WindowInsets.Type.ime();
        // Both calls reach the view's insets controller with WindowInsets.Type.ime().
        assertEquals(Arrays.asList("show" + ime, "hide" + ime), calls);
    }

    @Test
    public void parcelTextUnits() {
        Parcel p = Parcel.obtain();
        TaggedHolder h = new TaggedHolder(0, p);
        // The upper 32 bits hold a type byte and the lower 32 the float bits; types 2 and 1 write
        // the byte and then the float, type 0 writes only its byte, so reading 2, 1.5, 0, 1, 3
        // uses up the parcel.
        h.writeTextUnit((2L << 32) | Float.floatToIntBits(1.5f));
        h.writeTextUnit(0L);
        h.writeTextUnit((1L << 32) | Float.floatToIntBits(3f));
        p.setDataPosition(0);
        assertEquals(2, p.readByte());
        assertEquals(1.5f, p.readFloat(), 0f);
        assertEquals(0, p.readByte());
        assertEquals(1, p.readByte());
        assertEquals(3f, p.readFloat(), 0f);
        assertEquals(0, p.dataAvail());
    }

    @Test
    public void wordBoundaries() {
        String s = "hello  world";
        TypedHolder w = new TypedHolder(0, s, new q7.d_2(s, Locale.US));
        // 'hello' is 0..5, the two spaces 5..7 and 'world' 7..12. j gives the next word start, m
        // the previous word end, u the next word end, s the previous word start, and -1 means
        // there is none.
        assertEquals(7, w.j(0));
        assertEquals(-1, w.j(7));
        assertEquals(5, w.m(12));
        assertEquals(-1, w.m(5));
        assertEquals(5, w.u(0));
        assertEquals(12, w.u(5));
        assertEquals(7, w.s(12));
        assertEquals(0, w.s(7));
    }

    @Test
    public void stringLookup() {
        TypedHolder h = new TypedHolder(RuntimeEnvironment.getApplication());
        // Looks up a string by resource name; an unknown name returns null instead of throwing.
        assertEquals("An unknown issue occurred with Google Play services.", h.getStringResource("common_google_play_services_unknown_issue"));
        assertNull(h.getStringResource("no_such_name"));
    }
}

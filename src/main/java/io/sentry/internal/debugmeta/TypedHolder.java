/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the kind chosen at
 * construction, and each method casts those slots to the types it needs. Calling a method on an
 * instance built for a different kind therefore fails with a ClassCastException. The behaviours
 * include a JSON object writer that keeps a stream writer in primary and a depth-bounded
 * serializer in secondary, and a lock-guarded feature-flag map capped at ten keys. Others are
 * lock-free get-or-create slots, per-holder records with flag bits, and whitespace-skipping
 * boundary search. The rest are a file lock, debug-meta property loading, view-to-window transform
 * composition and ConstraintSet XML parsing.
 */
package io.sentry.internal.debugmeta;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
import androidx.work.impl.WorkDatabase_Impl;

import c2.c_2;

import c8.r0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.ii;
import com.google.android.gms.internal.measurement.ji;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.qc_2;
import com.google.android.gms.internal.measurement.re;
import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.te_2;
import com.google.android.gms.internal.measurement.th;
import com.google.android.gms.internal.measurement.ue_2;
import com.google.android.gms.internal.measurement.ve_2;
import com.google.android.gms.internal.measurement.wh;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import d4.y_2;

import f1.k;

import h0.v_2;

import h2.c0_2;
import h2.f_2;

import i2.h1_2;
import i2.l0_2;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;
import io.sentry.featureflags.IFeatureFlagBuffer;
import io.sentry.protocol.FeatureFlags;
import io.sentry.util.AutoClosableReentrantLock;

import j5.w0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

import k5.t_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lb.m_2;

import me.youspeak.R;

import o3.g_2;
import o3.l_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p6.r;

import p9.j_2;

import q6.i_2;

import q9.x_2;

import qb.e0_2;
import qb.f0_2;
import qb.x0_2;
import qb.y0_2;

import u.n0_2;
import u.p_2;
import u.q_2;

import u2.d_2;

import y0.e_2;

public final class TypedHolder implements IDebugMetaLoader, m6_2, j_2, m_2, AsyncCallable, k, h1_2, ObjectWriter, IFeatureFlagBuffer, d_2 {
    // Selects which of the merged behaviours this instance carries.
    public final int kind;
    /**
     * Cast by every method to the type its kind stores: a JSON stream writer, a map, a Resources,
     * a CharSequence, a path String and so on. Kind 17 sets it to null on purpose so the
     * feature-flag map is created lazily.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kinds 12, 17, 18, 19, 23, 26 and 27 get preset slot contents. Every other kind, 0 included,
     * falls to the default pair of c_2(0) objects. Kind 23's two synchronized weak maps are what
     * notifyListeners copies. Kind 26's AtomicReference is the chain head that submitAsync swaps,
     * and kind 19's n0_2/p_2 pair backs the holder-record methods.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.primary = new e_2(new LayoutNode[16]);
                return;
            case 17:
                this.primary = null;
                this.secondary = new AutoClosableReentrantLock();
                return;
            case 18:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 19:
                this.primary = new n0_2(0);
                this.secondary = new p_2(null);
                return;
            case 23:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 26:
                this.primary = new AtomicReference(Futures.immediateVoidFuture());
                this.secondary = new j5.b_2(9, false);
                return;
            case 27:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            default:
                this.primary = new c_2(0);
                this.secondary = new c_2(0);
                return;
        }
    }

    /**
     * Leaves both slots null, so the caller must assign primary and secondary before any method
     * that casts them is used.
     */
    public TypedHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Only the first "id" attribute of the current tag starts any work; without one, nothing is
     * parsed and nothing is stored. The nested elements are read into a new l_2, which is then put
     * into the SparseArray held in secondary under the resolved id.
     */
    public final void loadConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        l_2 constraintSetBuilder = new l_2();
        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int index = 0; index < attributeCount; index++) {
            if ("id".equals(xmlResourceParser.getAttributeName(index))) {
                String attributeValue = xmlResourceParser.getAttributeValue(index);
                int identifier;
                // A value with a slash, such as "@+id/start", is resolved by the text after the
                // first '/' as an "id" resource of the context's package.
                if (attributeValue.contains("/")) {
                    identifier = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf('/') + 1), "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                // With no slash the identifier stays -1, and the text after the first character is
                // parsed as a number, e.g. "@2131" gives 2131. Non-numeric text throws
                // NumberFormatException, which is not caught here. A one-character value only logs
                // and keeps -1 as the key.
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                g_2 constraintDefinition = null;
                try {
                    // The loop runs until the document ends or the closing ConstraintSet tag breaks
                    // out.
                    for (int eventType = xmlResourceParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlResourceParser.next()) {
                        if (eventType != XmlPullParser.START_DOCUMENT) {
                            String str = "XML parser error must be within a Constraint ";
                            if (eventType != XmlPullParser.START_TAG) {
                                // Closing a Constraint commits the open definition to the
                                // builder's map, keyed by its a field, and clears it so later
                                // child tags need a new opening tag.
                                if (eventType == XmlPullParser.END_TAG) {
                                    String name = xmlResourceParser.getName();
                                    if ("ConstraintSet".equals(name)) {
                                        break;
                                    } else if (name.equalsIgnoreCase("Constraint")) {
                                        constraintSetBuilder.c_3.put(constraintDefinition.a, constraintDefinition);
                                        constraintDefinition = null;
                                    }
                                }
                            } else {
                                String tagName = xmlResourceParser.getName();
                                // Barrier and Guideline open a new definition exactly as
                                // Constraint does, then set a marker on its d part before any
                                // child section fills it.
                                switch (tagName) {
                                    case "Barrier":
                                        g_2 barrier = l_2.d(context, Xml.asAttributeSet(xmlResourceParser));
                                        barrier.d.c0 = 1;
                                        constraintDefinition = barrier;
                                        break;
                                    case "Guideline":
                                        g_2 guideline = l_2.d(context, Xml.asAttributeSet(xmlResourceParser));
                                        guideline.d.a = true;
                                        constraintDefinition = guideline;
                                        break;
                                    // Child sections (Transform, Motion, CustomAttribute,
                                    // PropertySet, Layout) fill one part of the open definition.
                                    // When none is open they throw with the parser's current line
                                    // number, and unknown tags are ignored.
                                    case "Transform":
                                        if (constraintDefinition != null) {
                                            constraintDefinition.e.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException(str + xmlResourceParser.getLineNumber());
                                        }
                                    case "Motion":
                                        if (constraintDefinition != null) {
                                            constraintDefinition.c.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException(str + xmlResourceParser.getLineNumber());
                                        }
                                    case "Constraint":
                                        constraintDefinition = l_2.d(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "CustomAttribute":
                                        if (constraintDefinition != null) {
                                            o3.a_2.a(context, xmlResourceParser, constraintDefinition.f);
                                            break;
                                        } else {
                                            throw new RuntimeException(str + xmlResourceParser.getLineNumber());
                                        }
                                    case "PropertySet":
                                        if (constraintDefinition != null) {
                                            constraintDefinition.b.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException(str + xmlResourceParser.getLineNumber());
                                        }
                                    case "Layout":
                                        if (constraintDefinition != null) {
                                            constraintDefinition.d.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException(str + xmlResourceParser.getLineNumber());
                                        }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException parseError) {
                    parseError.printStackTrace();
                } catch (IOException ioError) {
                    ioError.printStackTrace();
                }
                ((SparseArray) this.secondary).put(identifier, constraintSetBuilder);
                return;
            }
        }
    }

    /**
     * The f flag set here is what c(double) and q(Number) consult to let NaN and the infinities
     * through.
     */
    @Override
    public final void d(boolean lenient) {
        ((io.sentry.vendor.gson.stream.c_2) this.primary).f = lenient;
    }

    @Override
    public final ObjectWriter f(String str) throws IOException {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        if (str == null) {
            jsonWriter.r();
            return this;
        }
        jsonWriter.G();
        jsonWriter.a();
        jsonWriter.E(str);
        return this;
    }

    @Override
    public final ObjectWriter h() throws IOException {
        ((io.sentry.vendor.gson.stream.c_2) this.primary).l(3, 5, '}');
        return this;
    }

    @Override
    public final ObjectWriter k() {
        try {
            io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
            jsonWriter.G();
            jsonWriter.a();
            int depth = jsonWriter.c;
            int[] stack = jsonWriter.b;
            if (depth == stack.length) {
                // The scope stack doubles when full, so depth 32 grows the array to 64 before the
                // push at index 32.
                jsonWriter.b = Arrays.copyOf(stack, depth * 2);
            }
            jsonWriter.b[jsonWriter.c++] = 3;
            jsonWriter.a.write('{');
            return this;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final ObjectWriter n(boolean value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        jsonWriter.G();
        jsonWriter.a();
        jsonWriter.a.write(value ? "true" : "false");
        return this;
    }

    @Override
    public final void p(View view, float[] transform) {
        p1.z_2.d(transform);
        computeViewTransform(view, transform);
    }

    @Override
    public final ObjectWriter q(Number number) throws IOException {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        if (number == null) {
            jsonWriter.r();
            return this;
        }
        jsonWriter.G();
        String text = number.toString();
        if (!jsonWriter.f && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
            a8.a_2.l("Numeric values must be finite, but was ", number);
            return null;
        }
        jsonWriter.a();
        jsonWriter.a.append(text);
        return this;
    }

    @Override
    public final ObjectWriter t() throws IOException {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        jsonWriter.G();
        jsonWriter.a();
        jsonWriter.a.append("\n");
        return this;
    }

    @Override
    public final ObjectWriter v(ILogger iLogger, Object obj) throws IOException {
        ((r0_2) this.secondary).v(this, iLogger, obj);
        return this;
    }

    @Override
    public final ObjectWriter w(Boolean value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        if (value == null) {
            jsonWriter.r();
        } else {
            jsonWriter.G();
            jsonWriter.a();
            jsonWriter.a.write(value ? "true" : "false");
        }
        return this;
    }

    @Override
    public final ObjectWriter z(String name) {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        if (name == null) {
            Objects.requireNonNull(jsonWriter);
            kf.f_2.s("name == null");
            return null;
        } else if (jsonWriter.g == null) {
            if (jsonWriter.c != 0) {
                jsonWriter.g = name;
            } else {
                kf.f_2.p("JsonWriter is closed.");
                return null;
            }
        } else {
            throw new IllegalStateException();
        }
        return this;
    }

    /**
     * Counts only rows that are completely filled when rowSize is positive. For 5 items and
     * rowSize 2, position hits 2 at items 2 and 4, giving rows 2; the final position is 1, and 1 +
     * 1 <= 2 adds 0, so the result is 2. With rowSize 1 the result equals itemCount.
     */
    public static int countRows(int itemCount, int rowSize) {
        int rows = 0;
        int position = 0;
        for (int index = 0; index < itemCount; index++) {
            position++;
            if (position == rowSize) {
                position = 0;
                rows++;
            } else if (position > rowSize) {
                position = 1;
                rows++;
            }
        }
        return (position + 1 <= rowSize ? 0 : 1) + rows;
    }

    /**
     * Looks the name up as a "string" resource in the package stored by the Context constructor.
     * getIdentifier returns 0 for an unknown name, which is turned into null here.
     */
    public final String getStringResource(String name) {
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Clears only the first SparseIntArray of a kind-18 instance; the one in secondary keeps its
     * contents.
     */
    public final void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Lazy, lock-free creation per slot. Losing threads discard their own object and return the
     * winner's, so every caller for one index sees the same instance. The compareAndSet fails only
     * once the slot is non-null, so the loop normally ends after one pass. The index must be below
     * the size given to the kind-7 constructor.
     */
    public final ve_2 getOrCreateTimed(long defaultValue, String name, int index) {
        AtomicReferenceArray slots = (AtomicReferenceArray) this.primary;
        ve_2 existing = (ve_2) slots.get(index);
        if (existing == null) {
            n9.j_2 source = (n9.j_2) ((t6_2) this.secondary).b;
            te_2 created = new te_2(name, source, defaultValue);
            do {
                if (slots.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (slots.get(index) == null);
            return (ve_2) slots.get(index);
        }
        return existing;
    }

    /**
     * Same get-or-create pattern as getOrCreateTimed, but it builds a ue_2 holding a String
     * default.
     */
    public final ve_2 getOrCreateString(int index, String name, String defaultValue) {
        AtomicReferenceArray slots = (AtomicReferenceArray) this.primary;
        ve_2 existing = (ve_2) slots.get(index);
        if (existing == null) {
            n9.j_2 source = (n9.j_2) ((t6_2) this.secondary).b;
            ue_2 created = new ue_2(name, source, defaultValue);
            do {
                if (slots.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (slots.get(index) == null);
            return (ve_2) slots.get(index);
        }
        return existing;
    }

    /**
     * The flag must be 4 or 8: it clears that bit and returns b for 4 or c for 8. Example: flags
     * 12 and consume 4 leave 8, so the record stays. Consuming 8 later leaves 0, so the record is
     * removed and recycled. Bit 1 never keeps a record alive, because only the mask 12 is tested.
     * The result is null when the holder is unknown or the bit was not set.
     */
    public final y_2 consumeFlagTarget(w0_2 holder, int flag) {
        n0_2 records = (n0_2) this.primary;
        int index = records.d(holder);
        if (index >= 0) {
            j5.h1_2 record = (j5.h1_2) records.i(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    int remaining = flags & ~flag;
                    record.a = remaining;
                    y_2 info = null;
                    if (flag != 4) {
                        if (flag != 8) {
                            kf.f_2.g("Must provide flag PRE or POST");
                            return null;
                        } else {
                            info = record.c;
                        }
                    } else {
                        info = record.b;
                    }
                    if ((remaining & 12) == 0) {
                        records.g(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        // Fields are wiped before the record goes back to the j5.h1_2.d pool, so a
                        // reused record carries no old references.
                        j5.h1_2.d.c(record);
                    }
                    return info;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Clears only bit 1 and leaves bits 4 and 8, with their info, in place. An unknown holder is
     * ignored.
     */
    public final void clearLowestFlag(w0_2 holder) {
        j5.h1_2 record = (j5.h1_2) ((n0_2) this.primary).get(holder);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }

    /**
     * Same get-or-create pattern, but the candidate comes from the t6_2 factory's a method instead
     * of a direct constructor.
     */
    public final ve_2 getOrCreateLazy(int index, String name, boolean flag) {
        AtomicReferenceArray slots = (AtomicReferenceArray) this.primary;
        ve_2 existing = (ve_2) slots.get(index);
        if (existing == null) {
            re created = ((t6_2) this.secondary).a(name, flag);
            do {
                if (slots.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (slots.get(index) == null);
            return (ve_2) slots.get(index);
        }
        return existing;
    }

    /**
     * Takes successive forward boundaries from the d_2 in secondary and skips every boundary whose
     * following character is whitespace. It returns -1 when none is left or when the boundary is
     * the end of the text, where no following character exists.
     */
    @Override
    public final int j(int offset) {
        CharSequence charSequence = (CharSequence) this.primary;
        do {
            offset = ((q7.d_2) this.secondary).i(offset);
            if (offset == -1 || offset == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(offset)));
        return offset;
    }

    /**
     * Backward counterpart of j: it skips boundaries whose preceding character is whitespace. It
     * returns -1 at offset 0, where no preceding character exists.
     */
    @Override
    public final int m(int offset) {
        do {
            offset = ((q7.d_2) this.secondary).j(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    /**
     * Forward search that tests the character before each boundary, so a boundary right after a
     * space is passed over. Unlike j, it does not stop at the end of the text.
     */
    @Override
    public final int u(int offset) {
        do {
            offset = ((q7.d_2) this.secondary).i(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    /**
     * Takes a snapshot under the lock, in the map's insertion order. It returns null when the map
     * was never created, was cleared, or is empty. The lock is released on both paths, and an
     * error from close is attached as suppressed to the original throwable.
     */
    @Override
    public final FeatureFlags getFeatureFlags() {
        AutoClosableReentrantLock autoClosableReentrantLock = (AutoClosableReentrantLock) this.secondary;
        autoClosableReentrantLock.a();
        FeatureFlags featureFlags;
        try {
            LinkedHashMap flags = (LinkedHashMap) this.primary;
            if (flags != null && !flags.isEmpty()) {
                ArrayList list = new ArrayList(flags.size());
                for (Map.Entry entry : (Set<Map.Entry>) flags.entrySet()) {
                    list.add(new io.sentry.protocol.g_2((String) entry.getKey(), (Boolean) entry.getValue()));
                }
                featureFlags = new FeatureFlags(list);
            } else {
                featureFlags = null;
            }
        } catch (Throwable error) {
            try {
                autoClosableReentrantLock.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        autoClosableReentrantLock.close();
        return featureFlags;
    }

    @Override
    public final ObjectWriter a(long value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        jsonWriter.G();
        jsonWriter.a();
        jsonWriter.a.write(Long.toString(value));
        return this;
    }

    @Override
    public final void clear() {
        AutoClosableReentrantLock autoClosableReentrantLock = (AutoClosableReentrantLock) this.secondary;
        autoClosableReentrantLock.a();
        try {
            this.primary = null;
        } catch (Throwable error) {
            try {
                autoClosableReentrantLock.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        autoClosableReentrantLock.close();
    }

    @Override
    public final ObjectWriter c(double value) throws IOException {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        jsonWriter.G();
        if (jsonWriter.f || (!Double.isNaN(value) && !Double.isInfinite(value))) {
            jsonWriter.a();
            jsonWriter.a.append(Double.toString(value));
            return this;
        }
        throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 17:
                return new TypedHolder(17);
            default:
                return super.clone();
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ka.i_2 completionSource = (ka.i_2) obj2;
        tc_2 client = (tc_2) obj;
        qc_2 callback = new qc_2(completionSource);
        sc_2 service = (sc_2) client.t();
        String[] strArr = (String[]) this.secondary;
        String str = (String) this.primary;
        Parcel parcel = service.d();
        p6_2.c(parcel, callback);
        parcel.writeString(str);
        parcel.writeInt(0);
        parcel.writeStringArray(strArr);
        parcel.writeByteArray(null);
        service.E(parcel, 1);
    }

    @Override
    public final IFeatureFlagBuffer clone_2() {
        return new TypedHolder(17);
    }

    @Override
    public final Object e(f1.b_2 receiver, Object obj) {
        return ((Function2) this.primary).invoke(receiver, obj);
    }

    @Override
    public final f8_2 b(f6_2 input) {
        f8_2 copy = ((f8_2) this.primary).d();
        copy.g((String) this.secondary, input);
        return copy;
    }

    /**
     * Writes JSON null through the stream writer's r().
     */
    public final ObjectWriter writeNull() throws IOException {
        ((io.sentry.vendor.gson.stream.c_2) this.primary).r();
        return this;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        ji target = (ji) this.primary;
        ii scope = wh.c();
        ji previous = wh.b(scope, target);
        ListenableFuture future;
        try {
            future = ((AsyncCallable) this.secondary).call();
        } catch (Throwable error) {
            try {
                th.a(error);
                throw error;
            } finally {
                wh.b(scope, previous);
            }
        }
        wh.b(scope, previous);
        Objects.requireNonNull(future);
        return future;
    }

    @Override
    public final void i(String name, Boolean value) {
        if (name == null || value == null) {
            return;
        }
        AutoClosableReentrantLock autoClosableReentrantLock = (AutoClosableReentrantLock) this.secondary;
        autoClosableReentrantLock.a();
        try {
            if (this.primary == null) {
                this.primary = new LinkedHashMap(10);
            }
            if (((LinkedHashMap) this.primary).size() < 10 || ((LinkedHashMap) this.primary).containsKey(name)) {
                ((LinkedHashMap) this.primary).put(name, value);
            }
        } catch (Throwable error) {
            try {
                autoClosableReentrantLock.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        autoClosableReentrantLock.close();
    }

    @Override
    public final int s(int offset) {
        do {
            offset = ((q7.d_2) this.secondary).j(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset)));
        return offset;
    }

    @Override
    public final String l() {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        return jsonWriter.d;
    }

    @Override
    public final void o(String indent) {
        io.sentry.vendor.gson.stream.c_2 jsonWriter = (io.sentry.vendor.gson.stream.c_2) this.primary;
        if (indent != null && indent.length() != 0) {
            jsonWriter.d = indent;
            jsonWriter.e = ": ";
            return;
        }
        jsonWriter.d = null;
        jsonWriter.e = ":";
    }

    @Override
    public final Object g(Object obj) {
        return ((Function1) this.secondary).invoke(obj);
    }

    @Override
    public final Object get() {
        Context context = (Context) this.primary;
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            SystemClock.sleep(100L);
            filesDir = context.getFilesDir();
            if (filesDir == null) {
                kf.f_2.p("getFilesDir returned null twice.");
                return null;
            }
        }
        String filesPath = String.valueOf(filesDir);
        String separator = File.separator;
        String name = (String) this.secondary;
        StringBuilder path = new StringBuilder();
        ic.e_2.x(path, filesPath, separator, "phenotype_storage_info", separator);
        path.append("shared");
        path.append(separator);
        path.append(name);
        return path.toString();
    }

    /**
     * Primary holds the path (the kind-21 constructor appends ".lck") and secondary the open
     * channel, so a second call while locked does nothing. Opening a FileOutputStream truncates
     * the file, and channel.lock() blocks until an exclusive lock is granted. The lock lasts while
     * the channel stays open; on failure the channel is closed and reset so a later call can
     * retry.
     */
    public final void lockFile() throws IOException {
        String path = (String) this.primary;
        FileChannel fileChannel = (FileChannel) this.secondary;
        if (fileChannel == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable error) {
                FileChannel openedChannel = (FileChannel) this.secondary;
                if (openedChannel != null) {
                    openedChannel.close();
                }
                this.secondary = null;
                throw new IllegalStateException(r.q("Unable to lock file: '", path, "'."), error);
            }
        }
    }

    @Override
    public final List r() {
        ILogger logger = (ILogger) this.primary;
        ArrayList loaded = new ArrayList();
        try {
            Enumeration<URL> resources = ((ClassLoader) this.secondary).getResources("sentry-debug-meta.properties");
            while (resources.hasMoreElements()) {
                URL url = resources.nextElement();
                try (InputStream stream = url.openStream()) {
                    Properties properties = new Properties();
                    properties.load(stream);
                    loaded.add(properties);
                    logger.l(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url);
                } catch (RuntimeException malformedError) {
                    logger.c(SentryLevel.ERROR, malformedError, "%s file is malformed.", url);
                }
            }
        } catch (IOException loadError) {
            logger.c(SentryLevel.ERROR, loadError, "Failed to load %s", "sentry-debug-meta.properties");
        }
        if (loaded.isEmpty()) {
            logger.l(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties");
            return null;
        }
        return loaded;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                AsyncCallable delegate = (AsyncCallable) this.secondary;
                return "propagating=[" + delegate + "]";
            default:
                return super.toString();
        }
    }

    /**
     * Takes a pooled record when the holder has none, then sets bit 8 and stores info in c, which
     * is what consumeFlagTarget(holder, 8) later returns.
     */
    public final void setFlagTarget(w0_2 holder, y_2 info) {
        n0_2 records = (n0_2) this.primary;
        j5.h1_2 record = (j5.h1_2) records.get(holder);
        if (record == null) {
            record = j5.h1_2.a();
            records.put(holder, record);
        }
        record.c = info;
        record.a |= 8;
    }

    /**
     * All access to the t_2 map is synchronized on the private object that the kind-24 constructor
     * puts in secondary.
     */
    public final boolean containsSession(x6.j_2 id) {
        boolean containsKey;
        synchronized (this.secondary) {
            containsKey = ((t_2) this.primary).a.containsKey(id);
        }
        return containsKey;
    }

    /**
     * A null id is rejected with NullPointerException before the lock is taken.
     */
    public final i_2 getSession(x6.j_2 id) {
        i_2 token;
        Objects.requireNonNull(id);
        synchronized (this.secondary) {
            token = ((t_2) this.primary).e(id);
        }
        return token;
    }

    /**
     * Same locking as getSession, but it delegates to f instead of e.
     */
    public final i_2 getSessionLocked(x6.j_2 id) {
        i_2 token;
        synchronized (this.secondary) {
            token = ((t_2) this.primary).f(id);
        }
        return token;
    }

    /**
     * Scans entries from the highest index down and compares by reference. Only the last slot
     * holding this holder is marked with the q_2.a sentinel and sets a. The holder's record is
     * removed and recycled whether or not a slot matched.
     */
    public final void removeEntry(w0_2 holder) {
        p_2 entries = (p_2) this.secondary;
        n0_2 records = (n0_2) this.primary;
        for (int index = entries.g() - 1; index >= 0; index--) {
            if (holder == entries.h(index)) {
                Object[] values = entries.c;
                Object current = values[index];
                Object deleted = q_2.a;
                if (current != deleted) {
                    values[index] = deleted;
                    entries.a = true;
                }
                j5.h1_2 record = (j5.h1_2) records.remove(holder);
                if (record != null) {
                    record.a = 0;
                    record.b = null;
                    record.c = null;
                    j5.h1_2.d.c(record);
                    return;
                }
                return;
            }
        }
        j5.h1_2 removedRecord = (j5.h1_2) records.remove(holder);
        if (removedRecord != null) {
            removedRecord.a = 0;
            removedRecord.b = null;
            removedRecord.c = null;
            j5.h1_2.d.c(removedRecord);
        }
    }

    /**
     * Each synchronized map is copied under its own monitor, so the loops run without holding
     * either lock. An entry is selected when notifyAll is true or its value is true, and selected
     * completion sources in the second map each get an o9.d_2 built from status.
     */
    public final void notifyListeners(Status status, boolean notifyAll) {
        HashMap<Object, Boolean> listeners;
        HashMap<Object, Boolean> sources;
        synchronized (this.primary) {
            listeners = new HashMap<>((Map<Object, Boolean>) this.primary);
        }
        synchronized (this.secondary) {
            sources = new HashMap<>((Map<Object, Boolean>) this.secondary);
        }
        for (Map.Entry<Object, Boolean> entry : listeners.entrySet()) {
            if (notifyAll || entry.getValue()) {
                Objects.requireNonNull(entry.getKey());
                kf.f_2.l();
                return;
            }
        }
        for (Map.Entry<Object, Boolean> entry : sources.entrySet()) {
            if (notifyAll || entry.getValue()) {
                ((ka.i_2) entry.getKey()).c(new o9.d_2(status));
            }
        }
    }

    /**
     * Swaps a fresh placeholder into primary and registers the new task on the future stored
     * before it, with runState as the executor. The task therefore starts only when that earlier
     * future completes. The listener is attached to both output and taskFuture with a direct
     * executor.
     */
    public final ListenableFuture submitAsync(AsyncCallable callable, Executor executor) {
        Objects.requireNonNull(executor);
        f0_2 runState = new f0_2(e0_2.NOT_RUN);
        runState.b = executor;
        runState.a = this;
        o0.l_2 task = new o0.l_2(25, runState, callable);
        SettableFuture placeholder = SettableFuture.create();
        ListenableFuture previous = (ListenableFuture) ((AtomicReference) this.primary).getAndSet(placeholder);
        y0_2 taskFuture = new y0_2();
        taskFuture.i = new x0_2(taskFuture, task);
        previous.addListener(taskFuture, runState);
        ListenableFuture output = Futures.nonCancellationPropagating(taskFuture);
        io.flutter.plugins.firebase.core.e_2 listener = new io.flutter.plugins.firebase.core.e_2(taskFuture, placeholder, previous, output, runState, 5);
        Executor directExecutor = MoreExecutors.directExecutor();
        output.addListener(listener, directExecutor);
        taskFuture.addListener(listener, directExecutor);
        return output;
    }

    /**
     * Recurses to the root first, so ancestors' transforms are composed before this view's. A view
     * with a View parent adds its negated scroll and then its left/top. The root uses its window
     * location instead, and a non-identity view matrix is applied last. The scratch array in
     * primary is reused at every level, so one instance must not be shared across threads.
     */
    public final void computeViewTransform(View view, float[] transform) {
        float[] scratch = (float[]) this.primary;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            computeViewTransform((View) parent, transform);
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            p1.z_2.d(scratch);
            p1.z_2.f(scratch, scrollX, scrollY);
            l0_2.A(transform, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            p1.z_2.d(scratch);
            p1.z_2.f(scratch, left, top);
            l0_2.A(transform, scratch);
        } else {
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            p1.z_2.d(scratch);
            p1.z_2.f(scratch, scrollX, scrollY);
            l0_2.A(transform, scratch);
            float windowX = location[0];
            float windowY = location[1];
            p1.z_2.d(scratch);
            p1.z_2.f(scratch, windowX, windowY);
            l0_2.A(transform, scratch);
        }
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            p1.e0_2.s(matrix, scratch);
            l0_2.A(transform, scratch);
        }
    }

    /**
     * Kind 11: primary keeps the given source and secondary gets a new u.z_2.
     */
    public TypedHolder(v_2 source) {
        this.kind = 11;
        this.primary = source;
        this.secondary = new u.z_2();
    }

    /**
     * Kind 25: the package name comes from the owner of a known string resource, so
     * getStringResource searches that package.
     */
    public TypedHolder(Context context) {
        this.kind = 25;
        x_2.g(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Generic form: primary and secondary are taken in argument order, unlike the four-argument
     * constructor.
     */
    public TypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 14: the given array becomes the scratch matrix for computeViewTransform, and the
     * two-int array receives getLocationInWindow results.
     */
    public TypedHolder(float[] matrixValues) {
        this.kind = 14;
        this.primary = matrixValues;
        this.secondary = new int[2];
    }

    // Note the swapped order: the second object becomes the primary value.
    public TypedHolder(int kind, Object first, Object second, boolean marker) {
        this.kind = kind;
        this.primary = second;
        this.secondary = first;
    }

    /**
     * Kind 15: wraps the writer in the JSON stream writer and builds the serializer that v
     * delegates to with maxDepth.
     */
    public TypedHolder(Writer writer, int maxDepth) {
        this.kind = 15;
        this.primary = new io.sentry.vendor.gson.stream.c_2(writer);
        this.secondary = new r0_2(maxDepth, 7);
    }

    /**
     * Kind 0: the logger goes to primary, and secondary holds the class loader that r() searches
     * for debug-meta files.
     */
    public TypedHolder(ILogger logger) {
        this.kind = 0;
        ClassLoader classLoader = TypedHolder.class.getClassLoader();
        this.primary = logger;
        this.secondary = io.sentry.util.a_2.d(classLoader);
    }

    /**
     * Kind 20: the identity-based set compares members by reference, not by equals.
     */
    public TypedHolder(WorkDatabase_Impl database) {
        this.kind = 20;
        this.primary = database;
        this.secondary = Collections.newSetFromMap(new IdentityHashMap());
    }

    /**
     * Kind 21: secondary stays null until lockFile opens the channel.
     */
    public TypedHolder(String path) {
        this.kind = 21;
        this.primary = path.concat(".lck");
    }

    /**
     * Kind 24: the fresh Object in secondary is the monitor for all t_2 access.
     */
    public TypedHolder(t_2 tokens) {
        this.kind = 24;
        this.primary = tokens;
        this.secondary = new Object();
    }

    /**
     * Kind 7: the size fixes the valid index range for the three get-or-create methods.
     */
    public TypedHolder(t6_2 factory, int size) {
        this.kind = 7;
        this.secondary = factory;
        this.primary = new AtomicReferenceArray(size);
    }

    /**
     * Skips the node and its whole subtree when b0 is not positive. An idle node that passes the
     * other checks has its modifier chain walked, and every node carrying bit 256 in c gets r0
     * called. Delegating h2.m_2 nodes are expanded through an explicit stack. The walk stops once
     * d shows that no later node carries the bit.
     */
    public static void invalidateNodeTree(LayoutNode layoutNode) {
        if (layoutNode.b0 > 0) {
            boolean isIdle = layoutNode.F.d == c0_2.Idle;
            if (isIdle && !layoutNode.p() && !layoutNode.q() && !layoutNode.c0 && layoutNode.L() && (((i1.p_2) layoutNode.E.g).d & 256) != 0) {
                i1.p_2 modifierNode = (i1.p_2) layoutNode.E.g;
                while (modifierNode != null) {
                    if ((modifierNode.c & 256) != 0) {
                        i1.p_2 current = modifierNode;
                        e_2 stack = null;
                        while (current != null) {
                            if (current instanceof h2.p_2) {
                                h2.p_2 drawModifierNode = (h2.p_2) current;
                                drawModifierNode.r0(f_2.s(drawModifierNode, 256));
                            } else if ((current.c & 256) != 0 && current instanceof h2.m_2) {
                                i1.p_2 delegated = ((h2.m_2) current).p;
                                int matchCount = 0;
                                while (delegated != null) {
                                    if ((delegated.c & 256) != 0) {
                                        matchCount++;
                                        if (matchCount == 1) {
                                            current = delegated;
                                        } else {
                                            if (stack == null) {
                                                stack = new e_2(new i1.p_2[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegated);
                                        }
                                    }
                                    delegated = delegated.f;
                                }
                                // A single match is visited directly without going through the stack.
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack through f_2.e, and the
                            // inner loop ends when that yields null.
                            current = f_2.e(stack);
                        }
                    }
                    if ((modifierNode.d & 256) != 0) {
                        modifierNode = modifierNode.f;
                    } else {
                        modifierNode = null;
                    }
                }
            }
            // a0 is cleared for every node reached with a positive b0, even one that failed the
            // idle checks, and then its children are visited.
            layoutNode.a0 = false;
            e_2 children = layoutNode.B();
            Object[] nodes = children.a;
            int size = children.c;
            for (int index = 0; index < size; index++) {
                invalidateNodeTree((LayoutNode) nodes[index]);
            }
        }
    }

    /**
     * The unchecked cast to the generic T lets a checked exception leave k() undeclared. It always
     * throws, and the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

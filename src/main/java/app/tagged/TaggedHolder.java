/*
 * Adapts one delegate object to many unrelated interfaces: a constructor stores or builds the
 * delegate and sets kind, and each interface method casts delegate to the type it needs. So on any
 * one instance only the methods matching its delegate's type work, and the rest throw
 * ClassCastException. The covered jobs include text line metrics, list child bounds, level-based
 * logging, profile install result logging, Parcel writing, pointer change snapshots, building a
 * cache envelope processor, forwarding billing results and a depth-ordered node set. Most methods
 * are stateless pass-throughs. The exceptions are createLayoutSnapshot, which keeps per-pointer
 * state in the delegate map between calls, and the depth set and growable array built by
 * constructors.
 */
package app.tagged;

import analytics.AnalyticsComponents;
import analytics.DiagnosticLoggers;
import analytics.EventComponents;
import analytics.LoggerComponent;
import analytics.ResponseCallback;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.profileinstaller.ProfileInstallReceiver;

import animation.AnimationCallback;
import animation.AnimationResult;
import animation.Animations;
import animation.FlingAnimator;

import arrays.ArrayCopies;

import base.ComponentOwner;

import boundary.BoundaryProxies;

import app.bridge2.TaggedBridge;

import checks.StateChecks;

import collections.GrowableLongArray;
import collections.LongKeyMap;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import constraints.ConstraintSetBuilder;

import app.core.DragScope;

import coroutines.CoroutineMarkers;

import depth.DepthOrderedSet;
import depth.NodeComparators;

import diskcache.CacheEditor;
import diskcache.CacheEntry;
import diskcache.CacheSnapshot;
import diskcache.EntrySnapshot;
import diskcache.MutableVector;

import emoji.EmojiLoadCallback;
import emoji.StaticState;

import emojicompat.EmojiLoader;

import errors.ErrorReporter;

import inject.InstanceProvider;

import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.m0_2;
import io.sentry.android.core.q_2;
import io.sentry.android.replay.util.i_2;
import io.sentry.d1_2;
import io.sentry.g2_2;
import io.sentry.h2_2;
import io.sentry.util.LazyEvaluator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import list.ChildBoundsCallback;
import list.ChildLayoutManager;
import list.ChildLayoutParams;

import logging.LevelLogger;

import math.Rounding;

import motion.DecaySpec;
import motion.Dimens;

import nodes.ConstraintDefinition;
import nodes.NodeProviderBridge;
import nodes.NodeProviderBridgeV26;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import pointer.PointerChange;
import pointer.PointerOrigin;
import pointer.PointerSample;
import pointer.PointerSnapshot;

import profiles.InstallDiagnostics;

import providers.ContextSupplier;

import results.ActivityOutcome;
import results.ResultCallback;

import state.ReadableState;
import state.States;
import state.WritableState;

import textlayout.MultiParagraphText;
import textlayout.ParagraphEntry;
import textlayout.ParagraphLookup;
import textlayout.TextLayoutOutput;
import textlayout.TextParagraph;

import transport.EventDatabaseHelper;

import units.TextUnitTypes;
import units.TextUnits;

import validation.NullChecks;

import viewcompat.KeyboardController;
import viewcompat.NodeChainKt;

/**
 * Multi-purpose holder whose behaviour depends on {@code kind}; {@code delegate} holds the wrapped object.
 */
public class TaggedHolder implements HolderContract, FlingAnimator, ResultCallback, NodeChainKt, ConstraintSetBuilder, InstanceProvider, InstallDiagnostics, ResponseCallback, h2_2, i_2, ChildBoundsCallback {

    /**
     * Static and volatile, so a write from one thread is seen by readers on others; no code here
     * assigns it.
     */
    public static volatile TaggedHolder instance;

    /**
     * Fixed at construction; toString switches on it, and kinds 8 and 17 get delegate-specific
     * output.
     */
    public final int kind;

    /**
     * Public and mutable; every method casts it on each call, so replacing it with an object of
     * another type breaks the methods that relied on the old one.
     */
    public Object delegate;

    // Picks the delegate that matches the given kind.
    public TaggedHolder(int kind) {
        // Kind is set before the switch so every branch, including the default, leaves it
        // assigned. Any kind not listed, for example 0 or 99, gets an empty LongKeyMap, which is
        // the shape createLayoutSnapshot expects for its origin map.
        this.kind = kind;
        switch (kind) {
            case 10:
                // API 26 and later get the V26 bridge; older releases get the base bridge, and
                // both receive this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new NodeProviderBridgeV26(this);
                } else {
                    delegate = new NodeProviderBridge(this);
                }
                return;
            case 17:
                delegate = new DepthOrderedSet(NodeComparators.DEPTH);
                return;
            case 24:
                delegate = new m0_2(d1_2.a);
                return;
            case 26:
                delegate = new LazyEvaluator(new io.flutter.plugins.imagepicker.a_2(23));
                return;
            default:
                delegate = new LongKeyMap(null);
                return;
        }
    }

    /**
     * The flag is ignored and delegate stays null, so it must be assigned before any method that
     * casts delegate is called.
     */
    public TaggedHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Kind 27 wraps the path in a File object; no file is created or checked here.
     */
    public TaggedHolder(String path) {
        this.kind = 27;
        delegate = new File(path);
    }

    @Override
    public String[] getFeatures() {
        // Returns the feature array from the boundary object directly, without wrapping.
        WebViewProviderFactoryBoundaryInterface boundaryInterface =
                (WebViewProviderFactoryBoundaryInterface) delegate;
        return boundaryInterface.getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface boundaryInterface =
                (WebViewProviderFactoryBoundaryInterface) delegate;
        // The raw statics object is wrapped by BoundaryProxies.proxyAs so callers get it typed as
        // StaticsBoundaryInterface.
        return (StaticsBoundaryInterface)
                BoundaryProxies.proxyAs(StaticsBoundaryInterface.class, boundaryInterface.getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        WebViewProviderFactoryBoundaryInterface boundaryInterface =
                (WebViewProviderFactoryBoundaryInterface) delegate;
        // Same wrapping as getStatics, here typed as the converter interface.
        return (WebkitToCompatConverterBoundaryInterface)
                BoundaryProxies.proxyAs(
                        WebkitToCompatConverterBoundaryInterface.class,
                        boundaryInterface.getWebkitToCompatConverter());
    }

    // Returns 0 when the text is wider than the layout.
    @Override
    public float t(int line) {
        TextLayoutOutput layoutOutput = (TextLayoutOutput) delegate;
        int paragraphWidth = layoutOutput.multiParagraph.width;
        // The layout width is the upper 32 bits of the packed size; a size whose high half is 300
        // gives a width of 300, and a paragraph width of 320 then counts as overflowing.
        int layoutWidth = (int) (layoutOutput.size >> 32);
        if (paragraphWidth > layoutWidth) return 0.0f;
        return layoutOutput.lineLeft(line);
    }

    // When the text is wider than the layout, the width is taken from the platform layout of the line's paragraph.
    @Override
    public float j(int line) {
        TextLayoutOutput layoutOutput = (TextLayoutOutput) delegate;
        MultiParagraphText multiParagraph = layoutOutput.multiParagraph;
        boolean overflows = multiParagraph.width > ((int) (layoutOutput.size >> 32));
        if (overflows) {
            // Called with the global line before the paragraph lookup, so an out-of-range line is
            // handled there rather than by the list access below.
            multiParagraph.requireLineIndex(line);
            ArrayList paragraphInfos = multiParagraph.paragraphInfos;
            int index = ParagraphLookup.findParagraphByLine(line, paragraphInfos);
            ParagraphEntry entry = (ParagraphEntry) paragraphInfos.get(index);
            TextParagraph paragraph = entry.paragraph;
            return paragraph.textLayout.layout.getLineWidth(line - entry.startLine);
        }
        return layoutOutput.lineRight(line);
    }

    @Override
    public int f(int line) {
        // The float bottom is rounded to the nearest int, so 12.6 gives 13.
        return Rounding.roundToInt(((TextLayoutOutput) delegate).multiParagraph.lineBottom(line));
    }

    @Override
    public int b(int line) {
        // Same rounding as the bottom, applied to the line top.
        return Rounding.roundToInt(((TextLayoutOutput) delegate).multiParagraph.lineTop(line));
    }

    @Override
    public int i() {
        return ((TextLayoutOutput) delegate).multiParagraph.lineCount;
    }

    @Override
    public Integer n() {
        return null;
    }

    @Override
    public Object get() {
        // Each call builds a new EventDatabaseHelper, using the supplier's Context, the helper's
        // own DATABASE_VERSION and a fixed database name; nothing is cached here.
        ContextSupplier contextSupplier = (ContextSupplier) delegate;
        Context context = (Context) contextSupplier.get();
        return new EventDatabaseHelper(context, EventDatabaseHelper.DATABASE_VERSION, "com.google.android.datatransport.events");
    }

    /**
     * Always returns null, whatever the id.
     */
    public ConstraintDefinition getDefaultFont(int id) {
        return null;
    }

    /**
     * Always returns null, whatever the id.
     */
    public ConstraintDefinition findFontResource(int id) {
        return null;
    }

    @Override
    public Object animateValue(
            DragScope dragScope,
            Float startValue,
            Float velocity,
            Function1 onStep,
            AnimationCallback callback) {
        // The animation starts at startValue with the given velocity, and delegate supplies the
        // decay spec that shapes how it slows.
        Object result = Animations.animate(
                dragScope,
                startValue.floatValue(),
                Dimens.create(0.0f, velocity.floatValue(), 28),
                (DecaySpec) delegate,
                onStep,
                callback);
        // The suspension marker is passed through unchanged so the calling coroutine suspends; any
        // other result must be an AnimationResult or the cast below throws.
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public View getChildView(int index) {
        // Forwards the index unchanged to the layout manager's childAt.
        return ((ChildLayoutManager) delegate).childAt(index);
    }

    /**
     * Always returns false, whatever the command.
     */
    public boolean onExtraCommand(int id, int command, Bundle extras) {
        return false;
    }

    /**
     * Ignores every argument and does nothing.
     */
    public void onPayloadReceived(int id, ConstraintDefinition resources, String error, Bundle payload) {}

    @Override
    public int getItemCount() {
        return ((ChildLayoutManager) delegate).getLeftPadding();
    }

    @Override
    public int getAvailableCount() {
        ChildLayoutManager layoutManager = (ChildLayoutManager) delegate;
        // The right content edge is the manager's width minus its right padding; a width of 400
        // with 16 padding gives 384.
        return layoutManager.width - layoutManager.getRightPadding();
    }

    @Override
    public int getRightWithMargins(View view) {
        ChildLayoutParams lp = (ChildLayoutParams) view.getLayoutParams();
        // The right edge grows by the inset and then the margin, so right 200, inset 8 and margin 4
        // give 212.
        return view.getRight() + lp.insets.right + lp.rightMargin;
    }

    @Override
    public int getLeftWithMargins(View view) {
        ChildLayoutParams lp = (ChildLayoutParams) view.getLayoutParams();
        // Mirror of the right edge: left 50, inset 8 and margin 4 give 38.
        return view.getLeft() - lp.insets.left - lp.leftMargin;
    }

    public void logWithLevel(
            int level, String format, List args, boolean flagged, boolean useBaseLogger) {
        ComponentOwner owner = (LoggerComponent) delegate;
        LevelLogger logger = null;
        // Level picks the logger: 1 and 4 have their own loggers, 2 and 5 choose among three by
        // the two flags, and any other level, 3 included, uses the default logger. Each branch
        // calls ensureInitialized before reading a logger field.
        switch (level) {
            case 1:
                DiagnosticLoggers diagnosticLoggers =
                        ((AnalyticsComponents) owner.components).loggers;
                AnalyticsComponents.ensureInitialized(diagnosticLoggers);
                logger = diagnosticLoggers.firstLevelLogger;
                break;
            case 2:
                // When flagged is true the flagged logger is used and useBaseLogger is ignored.
                if (!flagged) {
                    if (useBaseLogger) {
                        DiagnosticLoggers diagnosticLoggers2 =
                                ((AnalyticsComponents) owner.components).loggers;
                        AnalyticsComponents.ensureInitialized(diagnosticLoggers2);
                        logger = diagnosticLoggers2.secondLevelLogger;
                    } else {
                        DiagnosticLoggers diagnosticLoggers3 =
                                ((AnalyticsComponents) owner.components).loggers;
                        AnalyticsComponents.ensureInitialized(diagnosticLoggers3);
                        logger = diagnosticLoggers3.secondLevelPlainLogger;
                    }
                } else {
                    DiagnosticLoggers diagnosticLoggers4 =
                            ((AnalyticsComponents) owner.components).loggers;
                    AnalyticsComponents.ensureInitialized(diagnosticLoggers4);
                    logger = diagnosticLoggers4.secondLevelFlaggedLogger;
                }
                break;
            case 4:
                DiagnosticLoggers diagnosticLoggers6 =
                        ((AnalyticsComponents) owner.components).loggers;
                AnalyticsComponents.ensureInitialized(diagnosticLoggers6);
                logger = diagnosticLoggers6.fourthLevelLogger;
                break;
            case 5:
                // Same three-way choice as level 2, using the fifth-level loggers.
                if (!flagged) {
                    if (useBaseLogger) {
                        DiagnosticLoggers diagnosticLoggers7 =
                                ((AnalyticsComponents) owner.components).loggers;
                        AnalyticsComponents.ensureInitialized(diagnosticLoggers7);
                        logger = diagnosticLoggers7.fifthLevelLogger;
                    } else {
                        DiagnosticLoggers diagnosticLoggers8 =
                                ((AnalyticsComponents) owner.components).loggers;
                        AnalyticsComponents.ensureInitialized(diagnosticLoggers8);
                        logger = diagnosticLoggers8.fifthLevelPlainLogger;
                    }
                } else {
                    DiagnosticLoggers diagnosticLoggers9 =
                            ((AnalyticsComponents) owner.components).loggers;
                    AnalyticsComponents.ensureInitialized(diagnosticLoggers9);
                    logger = diagnosticLoggers9.fifthLevelFlaggedLogger;
                }
                break;
            default:
                DiagnosticLoggers diagnosticLoggers5 =
                        ((AnalyticsComponents) owner.components).loggers;
                AnalyticsComponents.ensureInitialized(diagnosticLoggers5);
                logger = diagnosticLoggers5.defaultLogger;
                break;
        }
        // Up to three arguments go to the matching overload. An empty list, or one with four or
        // more entries, logs only the format and drops the arguments.
        switch (args.size()) {
            case 1:
                logger.logWithArgument(format, args.get(0));
                break;
            case 2:
                logger.logWithTwoArguments(format, args.get(0), args.get(1));
                break;
            case 3:
                logger.logWithThreeArguments(
                        format,
                        args.get(0),
                        args.get(1),
                        args.get(2));
                break;
            default:
                logger.log(format);
                break;
        }
    }

    public void checkUriPermissionGrant(SentryPerformanceProvider sentryPerformanceProvider) {
        Objects.requireNonNull((m0_2) delegate);
        // The check runs only on API 26 to 28 inclusive; on every other release the method returns
        // without checking anything.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 28) {
            String callingPackage = sentryPerformanceProvider.getCallingPackage();
            String packageName = sentryPerformanceProvider.getContext().getPackageName();
            // A null calling package also throws, so only calls from this app's own package pass
            // on those releases.
            if (callingPackage == null || !callingPackage.equals(packageName)) {
                throw new SecurityException(
                        "Provider does not allow for granting of Uri permissions");
            }
        }
    }

    @Override
    public void logCompressedDiagnostic() {
        // Logs at debug level under the ProfileInstaller tag.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onInstallResult(int code, Object resultObj) {
        String result;
        // Codes map to fixed result names. Code 9 and any unlisted code map to an empty message.
        switch (code) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                result = "";
        }
        // Codes 6, 7 and 8 are logged at error level with resultObj as the throwable, so resultObj
        // must be a Throwable or null for those codes; every other code is logged at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", result, (Throwable) resultObj);
        } else {
            Log.d("ProfileInstaller", result);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(code);
    }

    /**
     * Stores value as given, so the caller must pair the kind with a delegate of the type the
     * intended methods will cast to.
     */
    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.delegate = value;
    }

    /**
     * Delegate is a per-pointer-id map that survives between calls, so each call compares its
     * samples with the state the previous call left behind. Calls must arrive in event order.
     */
    public PointerSnapshot createLayoutSnapshot(io.sentry.internal.debugmeta.b_2 root, AndroidComposeView view) {
        LongKeyMap origins = (LongKeyMap) delegate;
        List<PointerSample> samples = (List) root.b;
        LongKeyMap changes = new LongKeyMap(samples.size());
        for (int i = 0, size = samples.size(); i < size; i++) {
            PointerSample node = samples.get(i);

            PointerOrigin origin = (PointerOrigin) origins.get(node.id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no stored entry uses its own uptime and position as the previous
            // values and is marked not previously down.
            if (origin == null) {
                previousUptime = node.uptime;
                previousPosition = node.position;
                previousDown = false;
            } else {
                previousUptime = origin.uptime;
                previousDown = origin.down;
                // The stored screen position is converted through the view's D method before being
                // recorded.
                previousPosition = view.D(origin.screenPosition);
            }
            changes.put(node.id, new PointerChange(node.id, node.uptime, node.position, node.down, node.pressure, previousUptime, previousPosition, previousDown, node.type, node.historical, node.scrollDelta, node.originalPosition));
            // Only pointers still down keep an entry for the next call. For example, id 3 down at
            // uptime 100 is stored; a later sample of id 3 up at uptime 116 reports previous
            // uptime 100 and previously down, and its entry is then removed.
            if (node.down) {
                origins.put(node.id, new PointerOrigin(node.uptime, node.screenPosition, node.down));
            } else {
                origins.remove(node.id);
            }
        }
        return new PointerSnapshot(changes, root);
    }

    @Override
    public ContentInfo getContentInfo() {
        // Returns the wrapped ContentInfo itself; the accessors below read from the same object.
        return (ContentInfo) delegate;
    }

    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 8;
        // A null argument throws NullPointerException before anything is stored.
        Objects.requireNonNull(contentInfo);
        this.delegate = contentInfo;
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public int getContentFlags() {
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public String toString() {
        // Kind 8 wraps the platform ContentInfo text in ContentInfoCompat braces, kind 17 uses the
        // set's own text, and every other kind falls back to Object's default.
        switch (this.kind) {
            case 8:
                return "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
            case 17:
                return ((DepthOrderedSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public ReadableState requestPermissionFuture() {
        // If the loader's state is already 1, a constant true state is returned at once and no
        // callback is registered.
        EmojiLoader loader = EmojiLoader.get();
        if (loader.getLoadState() == 1) {
            return new StaticState(true);
        }
        // Otherwise the caller gets a mutable state starting at false, and the callback registered
        // on the loader receives that state together with this holder.
        WritableState future = States.mutableOf(Boolean.FALSE);
        loader.registerInitCallback(new EmojiLoadCallback(future, this));
        return future;
    }

    public void notifyAutofillVisibilityChanged(View view, int virtualId, boolean visible) {
        // Below API 27 the call does nothing, and delegate is not cast there.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillManager autofillManager = (AutofillManager) delegate;
            autofillManager.notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 proxyBillingActivity = (ProxyBillingActivityV2) delegate;
        ActivityOutcome activityResult = (ActivityOutcome) result;
        Intent data = activityResult.data;
        // The billing response code is read from the result intent. The receiver, if set, gets
        // that code and the intent's extras, or null extras when there is no intent.
        int resultCode = com.google.android.gms.internal.play_billing.u_2.e(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivity.e;
        if (resultReceiver != null) {
            resultReceiver.send(resultCode, data == null ? null : data.getExtras());
        }
        int offerDialogResultCode = activityResult.resultCode;
        // RESULT_OK with response code 0 finishes quietly; every other combination logs both codes
        // first. The activity is finished on both paths.
        if (offerDialogResultCode == Activity.RESULT_OK && resultCode == 0) {
            proxyBillingActivity.finish();
        } else {
            com.google.android.gms.internal.play_billing.u_2.h(
                    "ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: "
                            + offerDialogResultCode
                            + " and billing's responseCode: "
                            + resultCode);
            proxyBillingActivity.finish();
        }
    }

    public TaggedHolder(AppMeasurementSdk sdk) {
        this.kind = 0;
        // The SDK argument is null-checked before it is stored as delegate.
        NullChecks.checkNotNull(sdk);
        this.delegate = sdk;
    }

    @Override
    public void logDiagnostic(String appId, int status, Throwable throwable, byte[] response, Map headers) {
        ((EventComponents) delegate).handleResponse(appId, status, throwable, response, headers);
    }

    /**
     * Writes to the Parcel held in delegate, at its current position.
     */
    public void writeByte2(byte value) {
        ((Parcel) delegate).writeByte(value);
    }

    /**
     * Like writeByte2, writes a float to the same Parcel.
     */
    public void writeFloat2(float value) {
        ((Parcel) delegate).writeFloat(value);
    }

    // Writes a type tag byte, followed by the value when the type is not zero.
    public void writeTextUnit(long unit) {
        // The three recognised unit types map to tags 0, 1 and 2. For example, type 8589934592L
        // writes tag 2 and then the float value, while a zero type writes only the tag byte. A
        // reader must read the float only when the tag shows a non-zero type.
        long type = TextUnits.type(unit);
        int value;
        if (TextUnitTypes.equal(type, 0L)) {
            value = 0;
        } else if (TextUnitTypes.equal(type, 4294967296L)) {
            value = 1;
        } else if (TextUnitTypes.equal(type, 8589934592L)) {
            value = 2;
        } else {
            value = 0;
        }
        writeByte2((byte) value);
        if (!TextUnitTypes.equal(TextUnits.type(unit), 0L)) {
            writeFloat2(TextUnits.value(unit));
        }
    }

    public void addToDepthSet(LayoutNode layoutNode) {
        // Only nodes for which K() returns true may be added; an unattached node raises an
        // IllegalStateException path before the set is touched.
        boolean isAttached = layoutNode.K();
        if (!isAttached) {
            StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((DepthOrderedSet) this.delegate).add(layoutNode);
    }

    public boolean removeFromDepthSet(LayoutNode layoutNode) {
        // The same attachment rule applies to removal; the return value is the set's own remove
        // result.
        boolean isAttached = layoutNode.K();
        if (!isAttached) {
            StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthOrderedSet) this.delegate).remove(layoutNode);
    }

    @Override
    public g2_2 d(IScopes iScopes, SentryOptions sentryOptions) {
        // Both arguments must be present; the helper is called with a message naming the missing
        // one.
        io.sentry.util.a_2.q("Scopes are required", iScopes);
        io.sentry.util.a_2.q("SentryOptions is required", sentryOptions);
        q_2 baseDirProvider = ((q_2) delegate);
        String cacheDirPath = baseDirProvider.b.getCacheDirPath();
        // A processor is built only when a cache directory path exists and passes the h2_2 check.
        // Otherwise an error is logged and null is returned, so callers must handle null.
        if (cacheDirPath != null && h2_2.q(cacheDirPath, sentryOptions.getLogger())) {
            // The envelope sender takes its serializer, logger, flush timeout and queue size from
            // the options at this moment; later option changes do not reach it.
            final io.sentry.w_2 envelopeSender =
                    new io.sentry.w_2(
                            iScopes, sentryOptions.getSerializer(), sentryOptions.getLogger(), sentryOptions.getFlushTimeoutMillis(), sentryOptions.getMaxQueueSize());
            final ILogger logger = sentryOptions.getLogger();
            final File file = new File(cacheDirPath);
            return new g2_2(logger, cacheDirPath, envelopeSender, file);
        } else {
            sentryOptions.getLogger().l(SentryLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }
    }

    public TaggedHolder(View view) {
        this.kind = 9;
        // Kind 9: API 30 and later wrap the view in a KeyboardController and set its view field as
        // well; older releases use a TaggedBridge built with the same tag and view.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardController controller = new KeyboardController(10, view);
            controller.view = view;
            this.delegate = controller;
        } else {
            this.delegate = new TaggedBridge(10, view);
        }
    }

    public TaggedHolder(TaggedBridge taggedBridge) {
        this.kind = 5;
        // Kind 5 keeps only the bridge's target, so the target must be of the billing type in the
        // cast or construction fails with ClassCastException.
        this.delegate = (com.google.android.gms.internal.play_billing.r) taggedBridge.target;
    }

    public EntrySnapshot getCachedEntry() {
        CacheEditor editor = (CacheEditor) this.delegate;
        MutableVector mutableVector = (MutableVector) editor.owner;
        CacheSnapshot snapshot;
        // Completing the edit and reading the snapshot happen under the owner's lock, so no other
        // code holding that lock can change the entry in between; complete(true) runs first so the
        // lookup by the entry's key reads the completed entry.
        synchronized (mutableVector) {
            editor.complete(true);
            snapshot = mutableVector.getSnapshot(((CacheEntry) editor.entry).key);
        }
        // A missing snapshot gives null rather than an empty EntrySnapshot.
        if (snapshot != null) {
            return new EntrySnapshot(snapshot);
        }
        return null;
    }

    /**
     * Kind 15: the input is copied with Arrays.copyOf, so later changes to the caller's array do
     * not reach the set. A null array gives an empty set with capacity 16.
     */
    public TaggedHolder(long[] array) {
        this.kind = 15;
        GrowableLongArray set;
        if (array != null) {
            long[] elements = Arrays.copyOf(array, array.length);
            set = new GrowableLongArray(elements.length);
            int index = set.size;
            if (index < 0) {
                ErrorReporter.reportIndexError("");
                throw null;
            }
            // An empty input array skips the append, leaving the set empty with capacity 0.
            if (elements.length != 0) {
                int newSize = elements.length + index;
                long[] values = set.values;
                // Growth takes the larger of the needed size and one and a half times the current
                // capacity; capacity 4 needing 5 grows to 6, while a new set sized to its input
                // needs no growth.
                if (values.length < newSize) {
                    set.values = Arrays.copyOf(values, Math.max(newSize, (values.length * 3) / 2));
                }
                long[] grownValues = set.values;
                int oldSize = set.size;
                // For a new set the insert index equals the size, so existing elements are never
                // shifted here and the input is simply appended.
                if (index != oldSize) {
                    ArrayCopies.copyInto(grownValues, grownValues, elements.length + index, index, oldSize);
                }
                ArrayCopies.copyInto(elements, grownValues, index, 0, elements.length);
                set.size += elements.length;
            }
        } else {
            set = new GrowableLongArray(16);
        }
        this.delegate = set;
    }
}

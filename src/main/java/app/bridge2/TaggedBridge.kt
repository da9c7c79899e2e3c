/*
 * Makes one object stored in target usable through many unrelated interfaces: Layout line metrics,
 * a ContentInfo builder, Sentry outbox and breadcrumb cache handling, an image painter, deferred
 * deep-link responses, window-layout listeners, the soft keyboard, WebView settings, billing
 * product lists and event logging. The constructor fixes both kind and the first value of target,
 * and each method casts target to the one type it needs. So only the methods that match how the
 * instance was built can be called. Two parsing helpers in the companion object turn size and
 * duration strings into numbers and use no instance state.
 */
package app.bridge2

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.k0_2
import animation.AnimationStates
import animation.DragState
import billing.ProductInfo
import coil.compose.AsyncImagePainter
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.play_billing.r
import compat.EventSender
import consumer.WindowLayoutConsumer
import content.ContentBuilder
import content.ContentBuilderApi
import content.ContentInfoHelper
import content.DeepLinkEventSink
import app.tagged.TaggedHolder
import errors.ErrorReporter
import image.ImagePainterSink
import inputcontent.InputContentInfoWrapper
import io.sentry.Breadcrumb
import io.sentry.IScopes
import io.sentry.IVersionDetector
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.q_2
import io.sentry.android.replay.util.i_2
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.tape.f_2
import io.sentry.f3_2
import io.sentry.g2_2
import io.sentry.h2_2
import io.sentry.t1_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import measurement.AnalyticsComponents
import measurement.DeepLinkCallback
import measurement.DeepLinkHelper
import measurement.DeferredLinkSource
import measurement.EventComponents
import measurement.EventLogger
import measurement.FeatureFlags2
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import provider.InstanceProvider
import app.core.DragScope
import snap.LogFlagSource
import snap.ScrollResult
import snap.SnapAnimations
import source.TextLayoutSource
import windowlayout.ConsumerSubscription
import windowlayout.WindowLayoutCallback

/**
 * Every overridden method reaches its result through target alone, so a call that does not match
 * the stored object fails with ClassCastException from the cast rather than returning a default.
 */
class TaggedBridge : LogFlagSource,
    TextLayoutSource,
    ContentBuilderApi,
    ImagePainterSink,
    DeferredLinkSource,
    IVersionDetector,
    h2_2,
    i_2,
    f_2 {
    // Selects which of the bridged behaviours this instance performs
    @JvmField
    val kind: Int

    /**
     * Holds the delegate for the current kind, for example a set, a ContentInfo.Builder, a Layout,
     * a View, options or a provider. It is var because getOrCreateUser and setProductList replace
     * it after construction.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kind 3 gets a LinkedHashSet, so iteration follows insertion order; any other kind passed
        // to this constructor gets a HashSet with no defined order.
        if (kind == 3) {
            target = LinkedHashSet<Any?>()
        } else {
            target = HashSet<Any?>()
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        target = null
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 14 bundles a content URI, its description and an optional link URI. On API 25 and above
     * they go into InputContentInfoWrapper; older releases get an EventSender built from 17 and
     * the same three values.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 14
        if (Build.VERSION.SDK_INT >= 25) {
            target = InputContentInfoWrapper(contentUri, description, linkUri)
        } else {
            target = EventSender(17, contentUri, description, linkUri)
        }
    }

    /**
     * Kind 9 starts a ContentInfo.Builder for the clip and source. build, setImageUri,
     * setImageFlags and setExtras all expect this builder in target.
     */
    constructor(clip: ClipData?, source: Int) {
        kind = 9
        target = ContentInfoHelper.createBuilder(clip, source)
    }

    /**
     * Hands the fatalLogger of the SentryAndroidOptions target to f3_2.d().c and returns its
     * answer unchanged.
     */
    override fun a(): Boolean {
        return f3_2.d().c((target as SentryAndroidOptions).fatalLogger)
    }

    /**
     * b, f, i, j and t all read the Layout target; b gives the top pixel of a line and f its
     * bottom, and the line index must lie in 0 until lineCount.
     */
    override fun b(line: Int): Int = (target as Layout).getLineTop(line)

    /**
     * The builder stays in target after build, so setters called later change what the next build
     * returns.
     */
    override fun build(): ContentBuilder {
        return ContentBuilder(TaggedHolder((target as ContentInfo.Builder).build()))
    }

    override fun setImageUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun d(scopes: IScopes, options: SentryOptions): g2_2? {
        io.sentry.util.a_2.q("Scopes are required", scopes)
        io.sentry.util.a_2.q("SentryOptions is required", options)
        // The outbox path comes from the options inside the q_2 target, not from the options
        // parameter. The parameter only supplies the envelope reader, serializer, logger, flush
        // timeout and queue size.
        val outboxPath = (target as q_2).b.outboxPath
        // A null path and a path rejected by h2_2.q both fall through to the same error log and a
        // null result.
        if (outboxPath != null && h2_2.q(outboxPath, options.logger)) {
            val envelopeSender = t1_2(
                scopes,
                options.envelopeReader, options.serializer, options.logger,
                options.flushTimeoutMillis, options.maxQueueSize
            )
            val logger = options.logger
            val file = File(outboxPath)
            return g2_2(logger, outboxPath, envelopeSender, file)
        }
        options.logger.l(SentryLevel.ERROR, "No outbox dir path is defined in options.")
        return null
    }

    /**
     * Turns cached bytes back into a Breadcrumb using the observer's serializer and charset f. Any
     * Throwable, malformed data included, is logged and gives null instead of propagating.
     */
    override fun e(bytes: ByteArray): Any? {
        val options = (target as PersistingScopeObserver).a
        try {
            // use closes the reader chain even when deserialization throws.
            BufferedReader(InputStreamReader(ByteArrayInputStream(bytes), PersistingScopeObserver.f)).use { reader ->
                return options.serializer.c(reader, Breadcrumb::class.java)
            }
        } catch (throwable: Throwable) {
            options.logger.c(SentryLevel.ERROR, throwable, "Error reading entity from scope cache")
            return null
        }
    }

    override fun f(line: Int): Int = (target as Layout).getLineBottom(line)

    override fun setImageFlags(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Returns the package name of the Context that the InstanceProvider target supplies. A null
     * name goes to ErrorReporter.throwNullPointer, and null is returned only if that call comes
     * back.
     */
    override fun get(): Any? {
        val packageName = ((target as InstanceProvider).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        ErrorReporter.throwNullPointer("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    override suspend fun animateScrollBy(
        scope: DragScope,
        offset: Float,
        velocity: Float,
        onStep: Function1<*, *>
    ): ScrollResult {
        // The animation state starts at value 0 with the fling velocity; 28 is passed through
        // unchanged.
        val animationState = AnimationStates.create(0.0f, velocity, 28)
        // The snap distance takes its size from offset but its sign from velocity. Offset -120
        // with velocity 800 asks for +120, and a velocity of 0 asks for 0, while the raw offset is
        // still passed as the next argument.
        val distance = Math.abs(offset)
        return SnapAnimations.animate(
            scope,
            Math.signum(velocity) * distance, offset,
            animationState,
            target as DragState, onStep
        ) as ScrollResult
    }

    override fun i(): Int = (target as Layout).lineCount

    /**
     * When the text is ellipsized to less than the layout width, every line reports that width as
     * its right edge. With width 300 and ellipsizedWidth 200 the result is 200; with
     * ellipsizedWidth 0 or 300 it falls back to getLineRight.
     */
    override fun j(line: Int): Float {
        val layout = target as Layout
        if (layout.ellipsizedWidth > 0 && layout.ellipsizedWidth < layout.width) {
            return layout.ellipsizedWidth.toFloat()
        }
        return layout.getLineRight(line)
    }

    /**
     * Moves the AsyncImagePainter target into a Loading state. It carries the drawable converted
     * by the painter's j method, or null when no drawable is given.
     */
    override fun setLoadedDrawable(drawable: Drawable?) {
        val asyncImagePainter = target as AsyncImagePainter
        asyncImagePainter.k(AsyncImagePainter.State.Loading(if (drawable != null) asyncImagePainter.j(drawable) else null))
    }

    /**
     * comparable must be a Breadcrumb; anything else fails the cast. use closes the writer, which
     * flushes it and also closes the caller's stream. IOException from writing reaches the caller.
     */
    @Throws(IOException::class)
    override fun l(comparable: Comparable<*>, stream: OutputStream) {
        val breadcrumb = comparable as Breadcrumb
        BufferedWriter(OutputStreamWriter(stream, PersistingScopeObserver.f)).use { writer ->
            (target as PersistingScopeObserver).a.serializer.a(breadcrumb, writer)
        }
    }

    // Registers a java.util.function.Consumer proxy on the extension through reflection
    fun addWindowLayoutListener(
        extension: Any,
        type: KClass<*>,
        activity: Activity,
        consumer: WindowLayoutConsumer
    ): ConsumerSubscription {
        // Slot 0 of args and addParameterTypes is filled now. Slot 1 of each needs the Consumer
        // class and the proxy, which exist only after the class loader is read.
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        val handler = WindowLayoutCallback(type, consumer)
        val addParameterTypes = arrayOfNulls<Class<*>>(2)
        addParameterTypes[0] = Activity::class.java
        val proxyInterfaces = arrayOfNulls<Class<*>>(1)
        // target must be a ClassLoader. getMethod matches parameter classes by identity, so the
        // lookups succeed only when this loader resolves java.util.function.Consumer to the class
        // the extension's methods declare.
        val classLoader = target as ClassLoader
        proxyInterfaces[0] = classLoader.loadClass("java.util.function.Consumer")
        // Every call made on the proxy, including accept, goes to WindowLayoutCallback built from
        // type and consumer.
        val proxy = Proxy.newProxyInstance(classLoader, proxyInterfaces, handler)
        val extensionClass = extension.javaClass
        addParameterTypes[1] = classLoader.loadClass("java.util.function.Consumer")
        args[1] = proxy
        // Reflection failures such as a missing method or an exception thrown inside the call
        // reach the caller, and no subscription is returned.
        extensionClass.getMethod("addWindowLayoutInfoListener", *addParameterTypes).invoke(extension, *args)
        val consumerClass = classLoader.loadClass("java.util.function.Consumer")
        // The subscription keeps the very proxy that was registered, along with the remove method
        // and the extension, so a later removal passes that same object.
        val method = extensionClass.getMethod("removeWindowLayoutInfoListener", consumerClass)
        return ConsumerSubscription(method, extension, proxy)
    }

    /**
     * Picks the ForegroundColorSpan covering the most characters of Spanned layout text and
     * returns its color. Plain text, no spans or only detached spans give null.
     */
    override fun n(): Int? {
        val layout = target as Layout
        if (layout.text is Spanned) {
            val text = layout.text as Spanned
            val spans = text.getSpans(
                0, text.length,
                ForegroundColorSpan::class.java
            )
            // Starting at Int.MIN_VALUE lets the first valid span win even if it is empty; the
            // strict comparison keeps the earliest span when lengths tie.
            var longest = Int.MIN_VALUE
            var color: Int? = null
            for (span in spans) {
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                // Start or end of -1 marks a span no longer attached to this text, so it is
                // skipped.
                if (spanStart != -1 && spanEnd != -1) {
                    val length = spanEnd - spanStart
                    if (length > longest) {
                        color = span.foregroundColor
                        longest = length
                    }
                }
            }
            if (color != null) {
                // The OR forces the alpha byte to full, so 0x80FF0000 becomes 0xFFFF0000 and a
                // fully transparent color becomes opaque.
                return color or 0xff000000.toInt()
            }
        }
        return null
    }

    /**
     * Creates a c_2 on the first call when target is null and stores it, so later calls return the
     * same object.
     */
    fun getOrCreateUser(): io.sentry.protocol.c_2 {
        if (target == null) {
            target = io.sentry.protocol.c_2()
        }
        return target as io.sentry.protocol.c_2
    }

    /**
     * Handles the result of the deferred deep-link request. Kind 20 reaches AnalyticsComponents
     * through the DeepLinkCallback owner, while other kinds hold it directly; both branches run
     * the same steps.
     */
    override fun onDeepLinkResponse(responseCode: Int, exception: Throwable?, response: ByteArray?) {
        when (kind) {
            20 -> {
                val callback = target as DeepLinkCallback
                var code = responseCode
                // Only 200, 204 and 304 go on. Any other status, for example 500, logs a warning
                // with the code and exception and stops.
                if (code != 200 && code != 204) {
                    if (code != 304) {
                        val diagnostics = (callback.owner as AnalyticsComponents).diagnostics
                        AnalyticsComponents.checkLogger(diagnostics)
                        diagnostics.warning.logFailure(code, exception, "Network Request for Deferred Deep Link failed. response, exception")
                        return
                    }
                    code = 304
                }
                // An accepted status that still arrives with an exception skips parsing and ends
                // at the failure warning at the end of this branch.
                if (exception == null) {
                    val components = callback.owner as AnalyticsComponents
                    val config = components.config
                    val settings = components.settings
                    val diagnostics = components.diagnostics
                    val deepLinks = components.deepLinks
                    AnalyticsComponents.checkInitialized(config)
                    // The fetched flag is set before the body is read, so empty, unparsable and
                    // rejected responses also count as fetched.
                    config.deferredLinkFetched.set(true)
                    if (response != null && response.size != 0) {
                        val body = String(response)
                        try {
                            val json = JSONObject(body)
                            // Missing keys read as empty strings and a missing timestamp as 0.0,
                            // so only an empty deeplink value stops the flow here.
                            val deepLink = json.optString("deeplink", "")
                            if (TextUtils.isEmpty(deepLink)) {
                                AnalyticsComponents.checkLogger(diagnostics)
                                diagnostics.debug.log("Deferred Deep Link is empty.")
                                return
                            }
                            val gclid = json.optString("gclid", "")
                            val gbraid = json.optString("gbraid", "")
                            val gadSource = json.optString("gad_source", "")
                            val timestamp = json.optDouble("timestamp", 0.0)
                            val bundle = Bundle()
                            AnalyticsComponents.checkInitialized(deepLinks)
                            // A link that fails isValidDeepLink is never saved. A _cmp event is
                            // still logged when the campaign flag is on and the app id is
                            // eligible, with campaign parameters added using false.
                            if (!deepLinks.isValidDeepLink(deepLink)) {
                                AnalyticsComponents.checkLogger(diagnostics)
                                diagnostics.warning.logDetails(
                                    "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                                    gclid,
                                    gbraid,
                                    deepLink
                                )
                                q4_2.a()
                                if (settings.isEnabled(null, FeatureFlags2.CAMPAIGN_DEEP_LINK) && DeepLinkHelper.isEligible(
                                        components.appInfo().appId()
                                    )
                                ) {
                                    deepLinks.addCampaignParams(bundle, Uri.parse(deepLink), false)
                                    bundle.putString("_cis", "ddp")
                                    val eventLogger = components.eventLogger
                                    AnalyticsComponents.checkActive(eventLogger)
                                    eventLogger.logEvent("auto", "_cmp", bundle)
                                }
                                return
                            }
                            // gbraid and gad_source are added only when non-empty, while gclid is
                            // always put, even as an empty string.
                            if (!TextUtils.isEmpty(gbraid)) {
                                bundle.putString("gbraid", gbraid)
                            }
                            if (!TextUtils.isEmpty(gadSource)) {
                                bundle.putString("gad_source", gadSource)
                            }
                            bundle.putString("gclid", gclid)
                            bundle.putString("_cis", "ddp")
                            q4_2.a()
                            // Campaign parameters from the link are merged only behind the flag
                            // and eligibility check. The _cmp event is logged either way, and then
                            // the link is saved with its timestamp.
                            if (settings.isEnabled(null, FeatureFlags2.CAMPAIGN_DEEP_LINK) && DeepLinkHelper.isEligible(
                                    components.appInfo().appId()
                                )
                            ) {
                                deepLinks.addCampaignParams(bundle, Uri.parse(deepLink), true)
                            }
                            val eventLogger = components.eventLogger
                            AnalyticsComponents.checkActive(eventLogger)
                            eventLogger.logEvent("auto", "_cmp", bundle)
                            deepLinks.saveDeepLink(deepLink, timestamp)
                            return
                        } catch (parseError: JSONException) {
                            AnalyticsComponents.checkLogger(diagnostics)
                            diagnostics.error.logWith("Failed to parse the Deferred Deep Link response. exception", parseError)
                            return
                        }
                    }
                    AnalyticsComponents.checkLogger(diagnostics)
                    diagnostics.debug.log("Deferred Deep Link response empty.")
                    return
                }
                val diagnostics = (callback.owner as AnalyticsComponents).diagnostics
                AnalyticsComponents.checkLogger(diagnostics)
                diagnostics.warning.logFailure(code, exception, "Network Request for Deferred Deep Link failed. response, exception")
                return
            }
            else -> {
                val components = target as AnalyticsComponents
                val eventLogger = components.eventLogger
                val settings = components.settings
                val diagnostics = components.diagnostics
                val code: Int
                // Here 304 passes like 200 and 204; code matters only for the failure warning when
                // an exception comes with an accepted status.
                if (responseCode != 200 && responseCode != 204) {
                    code = 304
                    if (responseCode != 304) {
                        AnalyticsComponents.checkLogger(diagnostics)
                        diagnostics.warning.logFailure(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception")
                        return
                    }
                } else {
                    code = responseCode
                }
                if (exception == null) {
                    // From here the steps mirror the kind 20 branch: mark fetched, require a body,
                    // require a deeplink, validate, then log and save.
                    val config = components.config
                    AnalyticsComponents.checkInitialized(config)
                    config.deferredLinkFetched.set(true)
                    if (response != null && response.size != 0) {
                        val body = String(response)
                        try {
                            val json = JSONObject(body)
                            val deepLink = json.optString("deeplink", "")
                            if (TextUtils.isEmpty(deepLink)) {
                                AnalyticsComponents.checkLogger(diagnostics)
                                diagnostics.debug.log("Deferred Deep Link is empty.")
                                return
                            }
                            val gclid = json.optString("gclid", "")
                            val gbraid = json.optString("gbraid", "")
                            val gadSource = json.optString("gad_source", "")
                            val timestamp = json.optDouble("timestamp", 0.0)
                            val bundle = Bundle()
                            val deepLinks = components.deepLinks
                            AnalyticsComponents.checkInitialized(deepLinks)
                            if (!deepLinks.isValidDeepLink(deepLink)) {
                                AnalyticsComponents.checkLogger(diagnostics)
                                diagnostics.warning.logDetails(
                                    "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                                    gclid,
                                    gbraid,
                                    deepLink
                                )
                                q4_2.a()
                                if (settings.isEnabled(null, FeatureFlags2.CAMPAIGN_DEEP_LINK) && DeepLinkHelper.isEligible(
                                        components.appInfo().appId()
                                    )
                                ) {
                                    deepLinks.addCampaignParams(bundle, Uri.parse(deepLink), false)
                                    bundle.putString("_cis", "ddp")
                                    eventLogger.logEvent("auto", "_cmp", bundle)
                                }
                                return
                            }
                            if (!TextUtils.isEmpty(gbraid)) {
                                bundle.putString("gbraid", gbraid)
                            }
                            if (!TextUtils.isEmpty(gadSource)) {
                                bundle.putString("gad_source", gadSource)
                            }
                            bundle.putString("gclid", gclid)
                            bundle.putString("_cis", "ddp")
                            q4_2.a()
                            if (settings.isEnabled(null, FeatureFlags2.CAMPAIGN_DEEP_LINK) && DeepLinkHelper.isEligible(
                                    components.appInfo().appId()
                                )
                            ) {
                                deepLinks.addCampaignParams(bundle, Uri.parse(deepLink), true)
                            }
                            eventLogger.logEvent("auto", "_cmp", bundle)
                            deepLinks.saveDeepLink(deepLink, timestamp)
                            return
                        } catch (parseError: JSONException) {
                            AnalyticsComponents.checkLogger(diagnostics)
                            diagnostics.error.logWith("Failed to parse the Deferred Deep Link response. exception", parseError)
                            return
                        }
                    }
                    AnalyticsComponents.checkLogger(diagnostics)
                    diagnostics.debug.log("Deferred Deep Link response empty.")
                    return
                }
                AnalyticsComponents.checkLogger(diagnostics)
                diagnostics.warning.logFailure(code, exception, "Network Request for Deferred Deep Link failed. response, exception")
                return
            }
        }
    }

    /**
     * Hides the keyboard for the window of the View target with flags 0; a null target does
     * nothing.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun t(line: Int): Float {
        val layout = target as Layout
        if (layout.ellipsizedWidth > 0 && layout.ellipsizedWidth < layout.width) {
            return 0.0f
        }
        return layout.getLineLeft(line)
    }

    fun setPaymentRequestEnabled(enabled: Boolean) {
        (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(enabled)
    }

    /**
     * Accepts a non-empty list whose products share one product type, ignoring play_pass_subs
     * entries, and replaces target with r.j(list).
     */
    fun setProductList(list: List<*>?) {
        if (list != null && !list.isEmpty()) {
            val productTypes = HashSet<Any?>()
            @Suppress("UNCHECKED_CAST")
            for (product in list as List<ProductInfo>) {
                if ("play_pass_subs" != product.productType) {
                    productTypes.add(product.productType)
                }
            }
            // subs plus play_pass_subs gives one type and is accepted, and a list of only
            // play_pass_subs gives zero types and is accepted too; subs plus inapp gives two and
            // is rejected.
            if (productTypes.size <= 1) {
                target = r.j(list)
                return
            }
            // Rejections go to ErrorReporter.throwIllegalArgument without changing target.
            ErrorReporter.throwIllegalArgument("All products should be of the same product type.")
            return
        }
        ErrorReporter.throwIllegalArgument("Product list cannot be empty.")
    }

    fun setWebauthnSupport(support: Int) {
        (target as WebSettingsBoundaryInterface).setWebauthnSupport(support)
    }

    /**
     * A View that edits text, or one in edit mode, takes focus itself. Any other View defers to
     * whatever view currently has focus in its hierarchy.
     */
    fun showSoftInput() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                // With nothing focused, the content root of the window is the fallback target.
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // The k0_2 built from 1 and the chosen view is posted only when that view's window has
            // focus, so it runs later from the view's message queue rather than inside this call.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(k0_2(1, focused))
            }
        }
    }

    /**
     * Kind 23 holds an EventLogger and accepts only an empty appId; other kinds hold
     * EventComponents and need a non-empty appId.
     */
    fun logEvent(appId: String?, name: String?, bundle: Bundle?) {
        when (kind) {
            23 -> {
                val empty = TextUtils.isEmpty(appId)
                val eventLogger = target as EventLogger
                if (empty) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // An _err event is stamped with both wall-clock time and elapsed realtime at
                    // the moment of the call.
                    eventLogger.logEventAt("auto", "_err", bundle, true, true, currentTimeMillis, SystemClock.elapsedRealtime())
                } else {
                    // A non-empty appId on this kind is reported as an illegal state and nothing
                    // is logged.
                    ErrorReporter.throwIllegalState("Unexpected call on client side")
                }
                return
            }
            else -> {
                val empty = TextUtils.isEmpty(appId)
                val events = target as EventComponents
                if (empty) {
                    val components = events.components
                    if (components != null) {
                        val diagnostics = components.diagnostics
                        AnalyticsComponents.checkLogger(diagnostics)
                        // An empty appId is only logged as an error, and silently dropped when
                        // components is null.
                        diagnostics.error.logWith("AppId not known when logging event", name)
                    }
                } else {
                    // The event is posted to the scheduler inside a DeepLinkEventSink built from
                    // this bridge, the arguments, 8 and false, so logging happens later rather
                    // than in this call.
                    events.scheduler().post(DeepLinkEventSink(this, appId, name, bundle, 8, false))
                }
                return
            }
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads without
         * locking.
         */
        @Volatile
        @JvmField
        var sInstance: TaggedBridge? = null

        /**
         * Converts a size with a GB, MB, KB or B suffix to bytes using powers of 1024; "2MB" gives
         * 2 times 1048576, which is 2097152.
         */
        @JvmStatic
        fun parseByteSize(value: String): Long? {
            val trimmed = value.trim { it <= ' ' }
            try {
                // The suffix must touch the number: "512 B" leaves "512 " before the suffix,
                // toLong fails, and the result is null, as it is for "1.5GB" or a string with no
                // suffix.
                if (trimmed.endsWith("GB")) {
                    return trimmed.substring(0, trimmed.length - 2).toLong() * 1073741824L
                }
                if (trimmed.endsWith("MB")) {
                    return trimmed.substring(0, trimmed.length - 2).toLong() * 1048576L
                }
                if (trimmed.endsWith("KB")) {
                    return trimmed.substring(0, trimmed.length - 2).toLong() * 1024L
                }
                // B is tested last because GB, MB and KB also end in B.
                if (trimmed.endsWith("B")) {
                    return trimmed.substring(0, trimmed.length - 1).toLong()
                }
            } catch (e: NumberFormatException) {
            }
            return null
        }

        // Converts a duration with an ms, ns, us or s suffix to milliseconds
        @JvmStatic
        fun parseDurationMillis(value: String): Double? {
            // Only surrounding whitespace and control characters are trimmed; the number itself
            // must parse as a Double.
            val trimmed = value.trim { it <= ' ' }
            try {
                // A bare 0 needs no unit; any other value without a recognised suffix returns
                // null.
                if (trimmed == "0") {
                    return 0.0
                }
                // The two-letter units come before s, otherwise "5ms" would match s and fail on
                // "5m".
                if (trimmed.endsWith("ms")) {
                    return trimmed.substring(0, trimmed.length - 2).toDouble()
                }
                if (trimmed.endsWith("ns")) {
                    // Nanoseconds divide by one million, so "1500ns" gives 0.0015, and
                    // microseconds by 1000, so "250us" gives 0.25.
                    return trimmed.substring(0, trimmed.length - 2).toDouble() / 1E06
                }
                if (trimmed.endsWith("us")) {
                    return trimmed.substring(0, trimmed.length - 2).toDouble() / 1000.0
                }
                if (trimmed.endsWith("s")) {
                    // Seconds multiply by 1000, so "1.5s" gives 1500.0.
                    return trimmed.substring(0, trimmed.length - 1).toDouble() * 1000.0
                }
            } catch (e: NumberFormatException) {
            }
            return null
        }
    }
}

/*
 * Bundles many unrelated one-method callbacks into one class: a caller builds it with an integer
 * kind and a payload object, then passes it to whichever interface it fits, and each override
 * casts the payload to the type that interface expects. Methods shared by several uses, such as
 * run(scope), onResult, d, runDatabaseTask and onActivityResult, switch on kind, while the others
 * ignore it. Nothing is kept between calls beyond the two final fields, so a wrong kind and
 * payload pairing fails only when the method runs, with a ClassCastException. The work covers view
 * visiting, scope reads and writes, breadcrumb queue setup, database cleanup and flushing,
 * feedback screenshot picking, database helper creation, IME content commits, component building
 * and listener removal.
 */
package app.bridge

import actions.ScopeAction
import activityresult.ResultCallback
import activityresult.TaskHandler
import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import apps.AppInstance
import checks.Checks
import collections.CollectionUtils
import com.airwallex.android.googlepay.GooglePayLauncherActivity
import com.google.android.gms.internal.measurement.fd_2
import components.ComponentCreator
import components.ComponentKey
import content.ContentBuilder
import content.InputContentCompat
import content.LegacyContentBuilder
import dbconfig.DatabaseConfig
import dbopen.OpenConfig
import flush.EventFlusher
import heartbeat.ComponentConsumer
import heartbeat.ComponentRegistrar
import ime.ContentInfoSource
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.util.ViewUtils
import io.sentry.CompositePerformanceCollector
import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryFeedbackOptions
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.Session
import io.sentry.TransactionOptions
import io.sentry.a3_2
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.InternalSentrySdk
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.a2_2
import io.sentry.android.core.c1_2
import io.sentry.android.core.h0_2
import io.sentry.android.core.u1_2
import io.sentry.android.replay.capture.m_2
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.tape.g_2
import io.sentry.cache.tape.j_2
import io.sentry.e2_2
import io.sentry.protocol.SentryId
import io.sentry.t3_2
import io.sentry.u3
import io.sentry.util.f_2
import io.sentry.w3_2
import io.sentry.z3_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import listeners.ScopeEvent
import listeners.ScopeListener
import logging.LogEvent
import logstore.LogEventStore
import payments.PayResult
import persistence.SqlEventStore
import query.ContextLoader
import snapshots.ObserverRegistry
import sqlite.HelperFactory
import sqlite.OpenHelper
import sqliteframework.DefaultOpenHelper
import support.AgentPublisher
import support.CompatWrapper
import sync.DatabaseTask
import text.StringOps
import uitasks.UiRunnable
import widgets.InputConnectionTarget

/**
 * Shared callback object; [kind] selects which behaviour a call runs, [payload] holds its target.
 */
class MultiCallback(@JvmField val kind: Int, @JvmField val payload: Any?) :
    ViewUtils.ViewVisitor, ScopeListener, ResultCallback, DatabaseTask, ComponentCreator, z3_2, ScopeCallback, u1_2, f_2, Scope.IWithPropagationContext, HelperFactory {
    /**
     * Returns what ViewUtils.a gives for the visited view and the payload, which must be an array
     * of classes or the cast throws.
     */
    override fun run(view: View?): Boolean {
        @Suppress("UNCHECKED_CAST")
        return io.flutter.util.ViewUtils.a(this.payload as Array<Class<*>>, view)
    }

    /**
     * Posts the shake integration's UI work only when its activity reference still holds an
     * activity, its c field is set, its d flag is true and a(activity) returns false. The flag
     * read from h0_2.e.d then blocks the post only when it is true; a null flag does not block.
     */
    override fun a() {
        val integration = this.payload as FeedbackShakeIntegration
        val activityRef: Reference<*>? = integration.e
        val activity = if (activityRef != null) activityRef.get() as Activity? else null
        val blocked: Boolean? = h0_2.e.d

        if (activity != null && integration.c != null && integration.d && !integration.a(activity)) {
            if (blocked == true) {
                return
            }

            // UiRunnable kind 12 gets both the integration and the activity, so the posted work
            // uses the same activity that passed the checks above.
            activity.runOnUiThread(UiRunnable(12, integration, activity))
        }
    }

    /**
     * Gives the payload scope a newly built PropagationContext rather than the one passed in.
     */
    override fun accept(propagationContext: PropagationContext) {
        val scope: IScope = this.payload as IScope
        scope.setPropagationContext(PropagationContext())
    }

    /**
     * Any kind not listed below falls to the else branch, which treats the payload as a
     * PropagationContext.
     */
    override fun run(scope: IScope) {
        when (this.kind) {
            12 -> {
                // Passes the payload transaction and this scope to ScopeAction kind 7, which
                // scope.withTransaction then runs.
                scope.withTransaction(ScopeAction(7, this.payload as ITransaction, scope))
            }
            14 -> {
                InternalSentrySdk.f(this.payload as AtomicReference<*>, scope)
            }
            15 -> {
                val tracker = this.payload as c1_2
                val startTime: AtomicLong = tracker.a
                // Fills the start time only once: a non-zero value means it was already set. It
                // stays 0 when the scope has no session or the session has no start date, so a
                // later call can try again.
                if (startTime.get() == 0L) {
                    val session: Session? = scope.getSession()
                    if (session != null) {
                        val started: Date? = session.a
                        if (started != null) {
                            // Stores the session start as epoch milliseconds from Date.time.
                            startTime.set(started.time)
                        }
                    }
                }
            }
            16 -> {
                SentryAndroid.b(this.payload as AtomicBoolean, scope)
            }
            19 -> {
                scope.withTransaction(ScopeAction(10, this.payload as io.sentry.android.core.internal.gestures.g_2, scope))
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val transactions = this.payload as Array<ITransaction?>
                // The one-element array serves as an out parameter: slot 0 receives the current
                // transaction, or null when the scope has none.
                transactions[0] = scope.getTransaction()
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val ref: Ref.ObjectRef<Any?> = this.payload as Ref.ObjectRef<Any?>
                // Copies the breadcrumbs into a new ArrayList, so the caller keeps a snapshot
                // instead of the scope's own collection.
                ref.element = ArrayList(scope.getBreadcrumbs())
            }
            22 -> {
                val capture: io.sentry.android.replay.capture.c_2 = this.payload as m_2
                // Copies capture.b() into the scope as its replay id before the screen is read.
                scope.setReplayId(capture.b())
                val screen = scope.getScreen()
                // Keeps only the part of the screen name after the last dot.
                val shortName: String? = if (screen != null) {
                    // For a screen of "app.ui.MainActivity" this yields "MainActivity". A name
                    // with no dot comes back unchanged, because the screen itself is passed as the
                    // fallback.
                    StringOps.afterLast(screen, '.', screen)
                } else null
                // Stores the short name, or null when the scope has no screen, through
                // capture.m.setValue with the third entry of c_2.v.
                capture.m.setValue(capture, io.sentry.android.replay.capture.c_2.v[2], shortName)
            }
            25 -> {
                val flag = this.payload as Ref.BooleanRef
                // Sets the flag to true exactly when the scope's replay id equals
                // SentryId.EMPTY_ID, and to false otherwise.
                flag.element = scope.getReplayId() == SentryId.EMPTY_ID
            }
            else -> {
                // Hands the scope and the payload context to e2_2 kind 1, which
                // withPropagationContext runs on the scope.
                scope.withPropagationContext(e2_2(scope, this.payload as PropagationContext, 1))
            }
        }
    }

    /**
     * Kind 1 forwards the event to the payload handler. Every other kind treats the payload as a
     * one-argument function and passes it, with the event, to FlutterFirebaseCorePlugin.e.
     */
    override fun onResult(event: ScopeEvent?) {
        when (this.kind) {
            1 -> {
                (this.payload as TaskHandler).handle(event)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val lambda: Function1<ScopeEvent?, Any?> = payload as Function1<ScopeEvent?, Any?>
                FlutterFirebaseCorePlugin.e(lambda, event)
            }
        }
    }

    /**
     * Runs for a finished span. The collector, if there is one, is told first. Then the tracer
     * either finishes itself through o() when options.g is set, or calls u with the status's b
     * when the finish status's a flag is set.
     */
    override fun b(span: w3_2?) {
        val tracer: u3 = this.payload as u3
        val compositePerformanceCollector: CompositePerformanceCollector? = tracer.q
        if (compositePerformanceCollector != null) {
            compositePerformanceCollector.b(span)
        }
        val finishStatus: t3_2 = tracer.f
        val options: TransactionOptions = tracer.r

        if (options.g != null) {
            // Waits until every child span has finished before finishing.
            if (options.f) {
                // Returns on the first child whose f flag is false and whose b is null, so o()
                // runs only when no child matches. With options.f false, the children are not
                // checked at all.
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as w3_2
                    if (!child.f && child.b == null) {
                        return
                    }
                }
            }
            // The return after o() keeps the finish-status branch below from also running.
            tracer.o()
            return
        }
        // Reached only when options.g is null. With the status's a flag false, nothing more
        // happens.
        if (finishStatus.a) {
            tracer.u(finishStatus.b, null)
        }
    }

    /**
     * Kind 18 returns the payload itself, 23 returns the serializer from the payload's a field, 24
     * builds a breadcrumb queue, and any other kind returns g_2.a for FrameMetricsAggregator with
     * the payload as logger.
     */
    override fun d(): Any? {
        when (this.kind) {
            18 -> {
                return this.payload as a3_2
            }
            23 -> {
                return (this.payload as io.sentry.cache.a_2).a.getSerializer()
            }
            24 -> {
                val persistingScopeObserver = this.payload as PersistingScopeObserver
                val sentryOptions: SentryOptions = persistingScopeObserver.a
                // A null cache directory skips the file entirely: an INFO log is written and a new
                // b_2 queue is returned.
                val cacheDir: File? = io.sentry.cache.b_2.b(".scope-cache", sentryOptions)
                val queue: g_2
                if (cacheDir == null) {
                    sentryOptions.getLogger().l(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    queue = io.sentry.cache.tape.b_2()
                } else {
                    val file = File(cacheDir, "breadcrumbs.json")
                    val fileQueue: j_2 = try {
                        val maxBreadcrumbs = sentryOptions.getMaxBreadcrumbs()
                        // The RandomAccessFile is opened first and closed if the j_2 constructor
                        // throws, so a failed build does not leave the handle open.
                        // getMaxBreadcrumbs is passed as the size argument.
                        val raf: RandomAccessFile = j_2.L(file, false)
                        try {
                            j_2(file, raf, maxBreadcrumbs, false)
                        } catch (e1: Throwable) {
                            raf.close()
                            throw e1
                        }
                    } catch (e1: IOException) {
                        // Deletes the file and tries once more.
                        try {
                            file.delete()
                            val maxBreadcrumbs = sentryOptions.getMaxBreadcrumbs()
                            val raf: RandomAccessFile = j_2.L(file, false)
                            try {
                                j_2(file, raf, maxBreadcrumbs, false)
                            } catch (e2: Throwable) {
                                raf.close()
                                throw e2
                            }
                        } catch (e2: IOException) {
                            // A second IOException gives up: it logs an ERROR and returns a plain
                            // b_2 queue, without the e_2 wrapper or the callback.
                            sentryOptions.getLogger().g(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
                            return io.sentry.cache.tape.b_2()
                        }
                    }
                    // Only a file-backed queue is wrapped in e_2, together with CompatWrapper kind
                    // 29 built on the observer.
                    val callback = CompatWrapper(29, persistingScopeObserver)
                    queue = io.sentry.cache.tape.e_2(fileQueue, callback)
                }

                return queue
            }
            else -> {
                return io.sentry.util.g_2.a("androidx.core.app.FrameMetricsAggregator", this.payload as ILogger)
            }
        }
    }

    /**
     * Both kinds work on the SQL event store and always return null.
     */
    override fun runDatabaseTask(): Any? {
        when (this.kind) {
            4 -> {
                val logEventStore = this.payload as LogEventStore
                val eventStore: SqlEventStore = logEventStore.store
                val db: SQLiteDatabase = eventStore.database()
                // Clearing dropped events and stamping the upload time share one transaction. If
                // either statement throws, setTransactionSuccessful is skipped and endTransaction
                // rolls both back.
                db.beginTransaction()
                try {
                    val deleteDropped = db.compileStatement("DELETE FROM log_event_dropped")
                    deleteDropped.execute()
                    val stampUpload =
                        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now())
                    stampUpload.execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val flusher = this.payload as EventFlusher
                @Suppress("UNCHECKED_CAST")
                val events = flusher.eventStore.runQuery(ContextLoader()) as Iterable<LogEvent>
                for (event in events) {
                    flusher.sender.schedule(event, 1, false)
                }
            }
        }
        return null
    }

    /**
     * Kind 2 passes the pay result to the launcher activity. Any other kind handles a picked
     * screenshot URI for the feedback dialog and does nothing when the URI is null.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            2 -> {
                GooglePayLauncherActivity.f(this.payload as GooglePayLauncherActivity, result as PayResult)
            }
            else -> {
                val holder = this.payload as io.sentry.android.core.e_2
                val uri = result as Uri?
                if (uri != null) {
                    val dialog = holder.a as a2_2
                    val sentryOptions = holder.b as SentryOptions
                    val button: TextView = holder.c as Button
                    val options: SentryFeedbackOptions = dialog.e
                    val contentResolver: ContentResolver = dialog.getContext().getContentResolver()
                    // Size of the picked file in bytes, or -1 when it cannot be read.
                    var size = -1L
                    try {
                        // Reads the _size column of the first row. A null cursor, an empty cursor,
                        // a missing column or a null value all leave size at -1.
                        val query: Cursor? = contentResolver.query(uri, null, null, null, null)
                        query?.use {
                            if (it.moveToFirst()) {
                                val columnIndex = it.getColumnIndex("_size")
                                if (columnIndex != -1 && !it.isNull(columnIndex)) {
                                    size = it.getLong(columnIndex)
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        io.sentry.util.a_2.r(throwable)
                        sentryOptions.getLogger().g(SentryLevel.WARNING, "Unable to determine the size of the selected screenshot, the attachment size limit is applied when the feedback is captured.", throwable)
                        size = -1L
                    }
                    // A size of -1 never exceeds the limit, so a file of unknown size is accepted
                    // here. With a limit of 20971520, a 30000000-byte pick is dropped.
                    if (size > sentryOptions.getMaxAttachmentSize()) {
                        sentryOptions.getLogger().l(SentryLevel.WARNING, "Selected screenshot is larger than the maxAttachmentSize of %d bytes, dropping it.", sentryOptions.getMaxAttachmentSize())
                        // Shows options.v briefly and leaves the dialog's earlier URI as it was.
                        Toast.makeText(dialog.getContext(), options.v, Toast.LENGTH_SHORT).show()
                        return
                    } else {
                        // Keeps the URI on the dialog and relabels the button with options.u.
                        dialog.i = uri
                        button.setText(options.u)
                    }
                }
            }
        }
    }

    /**
     * Builds a helper on the payload context. The config must be non-null, or the !! throws, and
     * its name must be non-empty.
     */
    override fun create(config: OpenConfig?): OpenHelper? {
        val context = this.payload as Context
        val name: String? = config!!.name
        val callback = config.callback as DatabaseConfig

        if (name != null && name.length != 0) {
            return DefaultOpenHelper(context, name, callback, true, true)
        }

        // A null or empty name goes to Checks.fail. Null is returned only if that call returns
        // normally.
        Checks.fail("Must set a non-null database name to a configuration that uses the no backup directory.")
        return null
    }

    // Only the last argument is kept; the middle one is ignored.
    constructor(kind: Int, payload: Any?, extra: Any?) : this(kind, extra)

    /**
     * Turns an IME content commit into a content payload and offers it to the target. Returns true
     * when receiveContent returns null.
     */
    fun onCommitContent(wrapper: CompatWrapper, flags: Int, opts: Bundle?): Boolean {
        val target = this.payload as InputConnectionTarget
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // On API 25 and up with the read-permission flag set, access is requested first. A failure
        // logs a warning and returns false before any content is built.
        if (sdkInt >= 25 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (wrapper.wrapped as ContentInfoSource).requestAccess()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            val parcelable = (wrapper.wrapped as ContentInfoSource).unwrap() as Parcelable
            // Copies the caller's bundle instead of writing into it, then adds the unwrapped
            // content info under the androidx extra key.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val source = wrapper.wrapped as ContentInfoSource
        val clip = ClipData(source.getDescription(), ClipData.Item(source.contentUri()))
        val builder: ContentBuilder
        // API 31 and up uses a CompatWrapper. Older versions fill a LegacyContentBuilder with the
        // same clip and source, so both paths get the link and extras set below.
        if (sdkInt >= 31) {
            builder = CompatWrapper(clip, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            val legacy = LegacyContentBuilder()
            builder = legacy
            legacy.clip = clip
            legacy.source = ContentInfo.SOURCE_INPUT_METHOD
        }

        builder.setLinkUri(source.linkUri())
        builder.setExtras(extras)
        return InputContentCompat.receiveContent(target, builder.build()) == null
    }

    /**
     * Builds a ComponentRegistrar from the context, the app's persistence key, what f returns for
     * the ComponentConsumer key, what d returns for AgentPublisher, and the executor found under
     * the payload key.
     */
    override fun createComponent(from: fd_2): Any {
        val key: ComponentKey = this.payload as ComponentKey
        return ComponentRegistrar(
            from.get(Context::class.java) as Context,
            (from.get(AppInstance::class.java) as AppInstance).persistenceKey(),
            from.f(ComponentKey.of(ComponentConsumer::class.java)),
            from.d(AgentPublisher::class.java),
            from.c(key) as Executor
        )
    }

    fun removeListener() {
        val listener = this.payload as Function2<*, *, *>
        // Builds a filtered copy under ObserverRegistry.lock and assigns it, so the old list
        // object is never changed in place.
        synchronized(ObserverRegistry.lock) {
            val oldList = ObserverRegistry.observers
            // Presizes the copy from sizeOrDefault on the old list, with 10 as the default.
            val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(oldList, 10))
            val it = oldList.iterator()
            // Drops only the first entry equal to the listener.
            var excluded = false
            while (it.hasNext()) {
                val item = it.next()
                // With observers [A, B, A] and listener A, the result is [B, A]. If A is absent,
                // the copy holds every entry of the original.
                if (!excluded && item == listener) {
                    excluded = true
                }
                else {
                    list.add(item)
                }
            }

            ObserverRegistry.observers = list
        }
    }
}

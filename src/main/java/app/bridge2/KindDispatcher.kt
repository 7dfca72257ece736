/*
 * Routes many unrelated interface callbacks through one class, choosing the behaviour by the
 * integer kind and the single collaborator held in target. Each method casts target to the one
 * type it needs, so a method only works on an instance whose target has that type; any other call
 * fails with a ClassCastException. The secondary constructors fill target according to kind: an
 * observer registration for 26, shared preferences or a database accessor when given a Context,
 * and a list or counter otherwise. The companion keeps one lazily created shared instance of kind
 * 0.
 */
package app.bridge2

import activity.ResultListener
import android.content.Context
import android.content.pm.PackageManager
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import api.ClientCall
import app.notifee.core.database.NotifeeCoreDatabase
import builder.ModelOptionsBuilder
import callbacks.ResultCallback
import camera.ImageAnalyzer
import camera.ImageFrame
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.d0_2
import com.google.firebase.perf.metrics.Trace
import com.mrousavy.camera.frameprocessors.Frame
import common.Checks
import common.ConfigSource
import common.DatabaseBuilders
import common.ModelOptions
import common.ModelSource
import common.ModelType
import common.ProvisionChecks
import compose.BlockOwner
import compose.BlockScope
import concurrent.CombinedFuture
import concurrent.FutureListener
import config.ModelConfig
import continuations.ContinuationHandle
import creation.Creator
import dash.SegmentIndex
import device.DeviceInfo
import di.Binding
import di.Providers
import factories.InstanceFactory
import fragments.FragmentStateHost
import fragments.LaunchRecord
import futures.CompleterResolver
import futures.ResultCompleter
import handlers.ValueHandler
import io.sentry.Q1_2
import io.sentry.e1_2
import io.sentry.j0_2
import io.sentry.n2_2
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.jar.Manifest
import javax.inject.Provider
import layout.ItemBounds
import lifecycle.ObserverRegistry
import list.ItemHolder
import list.MoveAnimator
import manifest.UriRange
import media.ContinuousLoader
import media.LoaderCallback
import media.TrackGroups
import modules.ServiceModule
import observers.CallbackAdapter
import perf.TraceRecord
import perf.TraceRecordBuilder
import processing.FrameHandler
import remote.ParcelHelper
import remote.RemoteApi
import remote.RemoteClient
import remote.RemoteService
import remote.ResultBinder
import request.QueryOptions
import request.QueryRequest
import results.Failures
import services.ProvidedService
import session.SessionEntry
import source.MergedPeriod
import state.StateStore
import support.ValueHolder
import tasks.CompletionListener
import tasks.TaskResult
import tasks.TaskSource
import tasks.TaskState
import timing.TimeSource
import tracks.TrackGroupInfo
import transport.DeliveryRuntime
import transport.Dispatcher
import work.PendingTask

/**
 * kind is read only by onSuccess and onFailure and by the secondary constructors; every other
 * method relies on target alone, so whoever builds the instance must pair kind and target for the
 * calls it will receive.
 */
class KindDispatcher(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : Creator, FutureListener<Any?>, SegmentIndex, LoaderCallback<ContinuousLoader>, ConfigSource,
    CompleterResolver<Any?>, CompletionListener<Any?>, ImageAnalyzer, ValueHandler, Provider<Any?>, BlockOwner,
    ClientCall<Any?, Any?>, d0_2, InstanceFactory, Binding, j0_2, io.sentry.android.replay.util.h_2,
    ResultListener<Any?> {

    // Kind 26
    constructor(registry: ObserverRegistry, store: StateStore) : this(26, store) {
        // The registry receives an adapter tagged 1 that wraps this instance, while the store
        // becomes target.
        registry.addObserver(CallbackAdapter(1, this))
    }

    /**
     * Each holder is either queued as a move or, if it was removed or did not move, recorded as a
     * pending removal. For example, preInfo (0,0) with null postInfo and an itemView at (0,40)
     * queues a move from (0,0) to (0,40).
     */
    fun animateMove(holder: ItemHolder, preInfo: ItemBounds, postInfo: ItemBounds?) {
        val recyclerView = target as RecyclerView
        recyclerView.s0.l(holder)
        recyclerView.h(holder)
        // The holder is kept out of recycling while its animation is pending.
        holder.setRecyclable(false)
        val animator = recyclerView.c1 as MoveAnimator
        val fromLeft = preInfo.left
        val fromTop = preInfo.top
        val itemView = holder.itemView
        // A null postInfo falls back to the view's current left and top.
        val toLeft = postInfo?.left ?: itemView.left
        val toTop = postInfo?.top ?: itemView.top
        val removed = holder.isRemoved()
        // A removed holder or an unchanged position goes to the fallback branch, which counts as
        // started.
        val started = if (!removed && (fromLeft != toLeft || fromTop != toTop)) {
            val right = itemView.width + toLeft
            val bottom = itemView.height + toTop
            // The view is placed at its final bounds, keeping its width and height, and queueMove
            // is given the old coordinates to start from.
            itemView.layout(toLeft, toTop, right, bottom)
            animator.queueMove(holder, fromLeft, fromTop, toLeft, toTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            true
        }
        // W on the RecyclerView runs only when queueMove reports true or the fallback branch was
        // taken.
        if (started) recyclerView.W()
    }

    /**
     * A null preInfo or an unchanged position treats the holder as an addition, starting it hidden
     * at alpha 0. Any other case queues a move from preInfo to postInfo.
     */
    fun animatePersistence(holder: ItemHolder, preInfo: ItemBounds?, postInfo: ItemBounds) {
        val recyclerView = target as RecyclerView
        holder.setRecyclable(false)
        val animator = recyclerView.c1 as MoveAnimator
        val started = if (preInfo != null) {
            val fromLeft = preInfo.left
            val toLeft = postInfo.left
            val fromTop = preInfo.top
            val toTop = postInfo.top
            if (fromLeft != toLeft || fromTop != toTop) {
                animator.queueMove(holder, fromLeft, fromTop, toLeft, toTop)
            } else {
                animator.resetAnimation(holder)
                holder.itemView.setAlpha(0.0f)
                animator.pendingAdditions.add(holder)
                true
            }
        } else {
            animator.resetAnimation(holder)
            holder.itemView.setAlpha(0.0f)
            animator.pendingAdditions.add(holder)
            true
        }
        if (started) {
            recyclerView.W()
        }
    }

    /**
     * The index describes a single segment, so the segment's duration is the whole period
     * duration.
     */
    override fun segmentDurationUs(segmentNum: Long, periodDurationUs: Long) = periodDurationUs
    /**
     * Returns a fixed constant whatever the arguments.
     */
    override fun nextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long) = -9223372036854775807L

    // Registers Sentry SDK packages and OpenTelemetry integrations found in jar manifests, then checks versions
    override fun i(): Boolean {
        // Double-checked creation of the shared a_2 object, done inside the closeable returned by
        // d.a() so that concurrent callers create at most one.
        if (io.sentry.internal.a_2.c == null) {
            io.sentry.internal.a_2.d.a().use {
                if (io.sentry.internal.a_2.c == null) {
                    io.sentry.internal.a_2.c = io.sentry.internal.a_2()
                }
            }
        }
        val loader = io.sentry.internal.a_2.c
        // Flag a records that the manifest scan was attempted. It is set in finally, so after one
        // attempt, even a failed one, later calls skip straight to the final check.
        if (!loader.a) {
            try {
                loader.b.a().use {
                    if (!loader.a) {
                        // Lists every META-INF/MANIFEST.MF visible to the system class loader, one
                        // per jar on the path.
                        val resources = ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF")
                        while (resources.hasMoreElements()) {
                            try {
                                // Each manifest is read on its own, and any exception for one
                                // entry is swallowed so that the remaining jars are still scanned.
                                val mainAttributes = resources.nextElement().openStream().use { Manifest(it) }.getMainAttributes()
                                if (mainAttributes != null) {
                                    val sdkName = mainAttributes.getValue("Sentry-Opentelemetry-SDK-Name")
                                    val version = mainAttributes.getValue("Implementation-Version")
                                    val sentrySdkName = mainAttributes.getValue("Sentry-SDK-Name")
                                    val packageName = mainAttributes.getValue("Sentry-SDK-Package-Name")
                                    // OpenTelemetry packages and integrations are recorded only
                                    // when the manifest has both an SDK name and an implementation
                                    // version.
                                    if (sdkName != null && version != null) {
                                        val otelVersion = mainAttributes.getValue("Sentry-Opentelemetry-Version-Name")
                                        if (otelVersion != null) {
                                            Q1_2.d().b("maven:io.opentelemetry:opentelemetry-sdk", otelVersion)
                                            Q1_2.d().a("OpenTelemetry")
                                        }
                                        val agentVersion =
                                            mainAttributes.getValue("Sentry-Opentelemetry-Javaagent-Version-Name")
                                        if (agentVersion != null) {
                                            Q1_2.d().b(
                                                "maven:io.opentelemetry.javaagent:opentelemetry-javaagent",
                                                agentVersion
                                            )
                                            Q1_2.d().a("OpenTelemetry-Agent")
                                        }
                                        // The agentless variants are matched by exact SDK name, so
                                        // each adds at most one extra integration.
                                        if (sdkName == "sentry.java.opentelemetry.agentless") {
                                            Q1_2.d().a("OpenTelemetry-Agentless")
                                        }
                                        if (sdkName == "sentry.java.opentelemetry.agentless-spring") {
                                            Q1_2.d().a("OpenTelemetry-Agentless-Spring")
                                        }
                                    }
                                    // A Sentry package is recorded under its package name and
                                    // version only when all three attributes exist and the SDK
                                    // name starts with sentry.java.
                                    if (sentrySdkName != null && version != null && packageName != null &&
                                        sentrySdkName.startsWith("sentry.java")
                                    ) {
                                        Q1_2.d().b(packageName, version)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            } catch (e: IOException) {
            } finally {
                loader.a = true
            }
        }
        // The scan always happens before this result, which comes from c on the Q1_2 instance
        // given the fatal logger of the n2_2 target.
        return Q1_2.d().c((target as n2_2).getFatalLogger())
    }

    /**
     * With the single-segment index, the one segment is numbered 0, starts at time 0 and has the
     * UriRange in target as its address.
     */
    override fun isExplicit() = true
    override fun segmentNumber(timeUs: Long, periodDurationUs: Long) = 0L
    override fun firstSegmentNumber() = 0L
    override fun segmentUri(segmentNum: Long) = target as UriRange
    override fun segmentCount(periodDurationUs: Long) = 1L
    override fun availableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long) = 1L
    /**
     * The error is checked first, so a failed task resumes the continuation with a failure even if
     * it is also cancelled. A cancelled task without an error cancels the continuation, and any
     * other task resumes it with its value.
     */
    override fun onComplete(task: TaskResult<Any?>) {
        val error = task.getError()
        if (error == null) {
            if ((task as TaskState).canceled) {
                (target as ContinuationHandle).cancel(null)
            } else {
                (target as ContinuationHandle).resumeWith(task.getValue())
            }
        } else {
            (target as ContinuationHandle).resumeWith(Failures.create(error))
        }
    }

    override fun firstAvailableSegmentNumber(periodDurationUs: Long, nowUnixTimeUs: Long) = 0L

    /**
     * Forwards the request to the merged period's callback, passing the period rather than the
     * loader that asked.
     */
    override fun requestContinueLoading(loader: ContinuousLoader) {
        val period = target as MergedPeriod
        period.callback.requestContinueLoading(period)
    }

    override fun segmentTimeUs(segmentNum: Long) = 0L
    /**
     * These overrides delegate straight to the Layout in target. o ignores its line argument and
     * uses only the offset.
     */
    override fun x(line: Int) = (target as Layout).getLineVisibleEnd(line)
    override fun A(line: Int) = (target as Layout).getEllipsisCount(line)
    override fun t(line: Int) = (target as Layout).getLineStart(line)
    override fun q(line: Int) = (target as Layout).getLineBottom(line)
    override fun n(line: Int) = (target as Layout).getLineTop(line)
    override fun u() = (target as Layout).getLineCount()
    override fun o(line: Int, offset: Int) = (target as Layout).getPrimaryHorizontal(offset)
    /**
     * Resolves the event name through the UIManagerModule held in target.
     */
    override fun v(eventName: String) = (target as UIManagerModule).resolveCustomDirectEventName(eventName)

    /**
     * Picks the colour of the longest attached ForegroundColorSpan. Ties keep the earlier span
     * because the comparison is strict. For example, spans over [0,3) and [2,10) yield the second
     * span's colour, with length 8. Returns null for unstyled text or when no span is attached.
     */
    override fun w(): Int? {
        val layout = (target as Layout)
        if (layout.getText() !is Spanned) {
            return null
        }
        val spannable = layout.getText() as Spanned
        val spans = spannable.getSpans(0, layout.getText().length, ForegroundColorSpan::class.java)
        var foregroundColor: Int? = null
        var longestLength = Int.MIN_VALUE
        for (span in spans) {
            val spanStart = spannable.getSpanStart(span)
            val spanEnd = spannable.getSpanEnd(span)
            // A start or end of -1 means the span is not attached to this text, so it is skipped.
            if (spanStart == -1 || spanEnd == -1) {
                continue
            }
            val length = spanEnd - spanStart
            if (length > longestLength) {
                longestLength = length
                foregroundColor = span.getForegroundColor()
            }
        }
        // Or-ing with -0x1000000 sets the top byte, so the returned ARGB colour is always fully
        // opaque.
        return if (foregroundColor != null) {
            -0x1000000 or foregroundColor
        } else {
            null
        }
    }

    /**
     * Kind 2 treats success as a signal to run the pending task and ignores the result. Every
     * other kind passes the result to the callback with a null error.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> (target as PendingTask).run()
            else -> (target as ResultCallback).complete(null, result)
        }
    }

    /**
     * Kind 2 drops failures silently, and other kinds wrap the throwable in an Exception and
     * report no result.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            2 -> {}
            else -> (target as ResultCallback).complete(Exception(error), null)
        }
    }

    /**
     * The service is checked by ProvisionChecks before it is handed out.
     */
    override fun get(): Any? {
        val service = (target as ServiceModule).service as ProvidedService
        ProvisionChecks.checkProvided(service)
        return service
    }

    /**
     * target must be a function from BlockScope, which receives the scope unchanged.
     */
    override fun apply(scope: BlockScope): Any? {
        @Suppress("UNCHECKED_CAST")
        return (target as (BlockScope) -> Any?).invoke(scope)
    }

    /**
     * A combined future accepts only one completer. A second attach fails the state check before
     * anything is overwritten. The return value is a descriptive label, not the future.
     */
    override fun attachCompleter(completer: ResultCompleter<Any?>): Any {
        @Suppress("UNCHECKED_CAST")
        val future = target as CombinedFuture<Any?>
        Checks.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }

    /**
     * The frame's reference count is raised before the handler runs and lowered in finally, so it
     * is released even when handle throws.
     */
    override fun analyze(image: ImageFrame) {
        val frame = Frame(image)
        try {
            frame.incrementRefCount()
            (target as FrameHandler).handle(frame)
        } finally {
            frame.decrementRefCount()
        }
    }

    /**
     * Builds the record recursively: each subtrace is wrapped in a new dispatcher of kind 19,
     * converted with this same method and appended. Counters, attributes and sessions are copied
     * from the trace at the time of the call.
     */
    fun toProto(): TraceRecord {
        val builder: TraceRecordBuilder = TraceRecord.newBuilder()
        val trace = target as Trace
        builder.setName(trace.q0)
        val startTimeUs = trace.x0.X
        builder.setStartTimeUs(startTimeUs)
        val durationUs = trace.x0.f(trace.y0)
        builder.setDurationUs(durationUs)
        for (counter in trace.r0.values) {
            builder.putCounter(counter.name, counter.count.get())
        }
        val subtraces = trace.u0
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                val proto = KindDispatcher(19, subtrace).toProto()
                builder.addSubtrace(proto)
            }
        }
        val attributes = trace.getAttributes()
        // copyOnWrite is called before each direct edit of builder.instance, both here and for the
        // sessions below.
        builder.copyOnWrite()
        TraceRecord.mutableCustomAttributes(builder.instance).putAll(attributes)
        // The session list is copied while holding its own lock, and null entries are dropped.
        // This gives a consistent snapshot with respect to other code that locks the same list.
        val sessions = synchronized(trace.t0) {
            val nonNull = ArrayList<SessionEntry>()
            for (session in trace.t0) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            Collections.unmodifiableList(nonNull)
        }
        val records = SessionEntry.buildRecords(sessions)
        // When buildRecords returns null, the record carries no sessions.
        if (records != null) {
            val recordList = Arrays.asList(*records)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance, recordList)
        }
        return builder.build()
    }

    /**
     * The seven providers map by position: the first four are time sources, the fifth and sixth
     * dispatchers and the seventh an e1_2. Reordering them changes which dependency fills which
     * constructor argument.
     */
    override fun create(): Any {
        val providers = target as Providers
        return DeliveryRuntime(
            providers.first as TimeSource,
            providers.second as TimeSource,
            providers.third as TimeSource,
            providers.fourth as TimeSource,
            providers.fifth as Dispatcher,
            providers.sixth as Dispatcher,
            providers.seventh as e1_2
        )
    }

    /**
     * The binder carries the task source, so the service's reply completes that task. The parcel
     * fields go binder, key, then request, and the receiving side reads them in that order. The
     * call is one-way with transaction code 2, so nothing is returned here.
     */
    override fun accept(remoteClient: Any?, source: Any?) {
        @Suppress("UNCHECKED_CAST")
        val taskSource = source as TaskSource<Any?>
        val api = target as RemoteApi
        val client = remoteClient as RemoteClient
        val binder = ResultBinder(api, taskSource)
        val service = client.getService() as RemoteService
        val options = QueryOptions(-1, -1, 0, true)
        val request = QueryRequest(options)
        val key = api.requestKey
        val data = service.obtainData()
        data.writeStrongBinder(binder)
        data.writeString(key)
        ParcelHelper.writeParcelable(data, request)
        service.transactOneway(data, 2)
    }

    override fun createTaskToSign(): ModelConfig {
        val options = ModelOptionsBuilder()
        // The device check chooses the thick or thin model type. The options taken from target
        // travel inside a ValueHolder that becomes the model source.
        val modelType = if (DeviceInfo.useThickModel()) ModelType.TYPE_THICK else ModelType.TYPE_THIN
        val modelOptions = target as ModelOptions
        options.modelType = modelType
        val holder = ValueHolder(27, false)
        holder.value = modelOptions
        val source = ModelSource(holder)
        options.modelSource = source
        return ModelConfig(options, 0)
    }

    /**
     * Each finished child decrements the pending count, and only the call that brings it to zero
     * or below assembles the period. The first pass sizes the array and the second fills it in
     * child order. For example, children with 2 and 3 groups give 5 slots, holding the first
     * child's groups at 0 to 1 and the second's at 2 to 4.
     */
    fun completeLoad() {
        val period = target as MergedPeriod
        if (--period.pendingPreparations > 0) {
            return
        }

        var groupCount = 0

        for (child in period.children) {
            child.assertPrepared()
            groupCount += child.trackGroups.length
        }

        val groups = arrayOfNulls<TrackGroupInfo>(groupCount)
        var next = 0

        for (child in period.children) {
            child.assertPrepared()
            val count = child.trackGroups.length
            var j = 0
            while (j < count) {
                child.assertPrepared()
                val group = child.trackGroups[j]
                j++
                groups[next] = group
                next++
            }
        }
        val trackGroups = TrackGroups(groups)
        period.trackGroups = trackGroups
        // The callback is told only after trackGroups is set, so it sees the complete list.
        period.callback.onPrepared(period)
    }

    /**
     * The keys and values views of the same map iterate in matching order, so permissions[i] pairs
     * with grantResults[i]. Each value must be a non-null Boolean, or the cast throws.
     */
    override fun onResult(result: Any?) {
        val map = result as Map<*, *>
        val host = target as FragmentStateHost
        @Suppress("UNCHECKED_CAST")
        val permissions = (map.keys as Set<String>).toTypedArray()
        val results = ArrayList(map.values)
        val grantResults = IntArray(results.size)
        for (i in grantResults.indices) {
            val granted = results[i]
            grantResults[i] =
                if (granted as Boolean) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }

        // Each result consumes the oldest pending launch, so results are matched to requests first
        // in, first out.
        val launch = host.pendingLaunches.pollFirst() as LaunchRecord?

        if (launch == null) {
            // With no pending launch, or no fragment for the recorded who, the result is logged
            // and dropped.
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }

        val who = launch.who
        val fragment = host.fragmentStore.findByWho(who)

        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            return
        }
        fragment.onRequestPermissionsResult(launch.requestCode, permissions, grantResults)
    }

    companion object {
        @JvmField
        var instance: KindDispatcher? = null

        @JvmStatic
        fun getInstance(context: Context): KindDispatcher {
            synchronized(KindDispatcher::class.java) {
                if (instance == null) {
                    instance = KindDispatcher(context, 0)
                }
                return instance!!
            }
        }

        @JvmStatic
        fun tokenKey(subtype: String?, authorizedEntity: String?): String {
            return subtype + "|T|" + authorizedEntity + "|*"
        }
    }

    constructor(context: Context, kind: Int) : this(kind, null) {
        when (kind) {
            13 -> {
                val sharedPreferences =
                    context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                target = sharedPreferences

                // The marker file lives in the no-backup directory, so after an app restore the
                // preferences can come back without it. When this call creates the file and finds
                // the preferences non-empty, it treats the data as restored and clears it. Later
                // calls see the file and skip the check.
                val outFile = File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup")

                if (!outFile.exists()) {
                    try {
                        if (outFile.createNewFile()) {
                            // Reads and the clear both lock this instance, so they do not
                            // interleave with other code that locks it.
                            val empty = synchronized(this) {
                                sharedPreferences.getAll().isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")

                                synchronized(this) {
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // A failure to create the marker is only logged at debug level, and the
                        // preferences are left as they are.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            val msg = "Error creating file in no backup dir: " + e.message
                            Log.d("FirebaseMessaging", msg)
                        }
                    }
                }
            }

            else -> {
                // Double-checked creation of the shared database on the class lock, with migration
                // m registered before build. target becomes the accessor returned by p.
                if (NotifeeCoreDatabase.k_2 == null) {
                    val databaseClass = NotifeeCoreDatabase::class.java
                    synchronized(databaseClass) {
                        if (NotifeeCoreDatabase.k_2 == null) {
                            val applicationContext = context.applicationContext
                            val builder =
                                DatabaseBuilders.create(applicationContext, databaseClass, "notifee_core_database")
                            builder.addMigrations(NotifeeCoreDatabase.m)
                            NotifeeCoreDatabase.k_2 = builder.build() as NotifeeCoreDatabase
                        }
                    }
                }
                target = NotifeeCoreDatabase.k_2.p()
            }
        }
    }

    constructor(kind: Int) : this(kind, null) {
        // Kind 22 starts with an empty list and every other kind with a counter at zero.
        target = when (kind) {
            22 -> ArrayList<Any>()
            else -> AtomicInteger(0)
        }
    }
}

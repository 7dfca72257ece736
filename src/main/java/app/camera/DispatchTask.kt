/*
 * Holds three untyped arguments and an integer code, so one Runnable type can be queued and later
 * perform any of many unrelated actions. These include updating a player's period queue,
 * forwarding load and error events, swapping observers, syncing a surface draw, settling processor
 * outputs, configuring a camera recorder's encoder session, wiring audio callbacks, showing a
 * top-aligned dialog and sending metric records. run() casts first, second and third to the types
 * the chosen branch expects, so each code must be paired with arguments of exactly those types or
 * a ClassCastException is thrown when the task runs. Nothing happens until run() is called, and no
 * state is kept beyond the three argument references.
 */
package app.camera

import activity.HostActivity
import adapters.FutureAdapter
import analytics.FormatChangeEvent
import analytics.ListenerEntry
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.C_2
import audio.AudioCapture
import audio.AudioStreamHolder
import audio.RecordingCallback
import audiocompat.AudioRecordCompat
import bridge.ContextListener
import bridge.DevAction
import bridge.IdSink
import bridge.IndexedAction
import bridge.InstanceManager
import checks.Conditions
import collect.FrozenList
import collect.ListBuilder
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.Promise
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.d_2
import com.facebook.react.devsupport.s_2
import com.google.firebase.perf.session.SessionManager
import com.melnodex.melnodex.code_push.RXCodePushModule
import drm.ListenerInfo
import drm.SessionErrorListener
import effects.EffectNode
import executors.SerialExecutor
import functional.Callback
import futures.Completer
import futureutils.FailedFuture
import futureutils.FutureChains
import handlers.SessionHandler
import helpers.PlayerLog
import helpers.Requirements
import helpers.Threads
import holders.RefHolder
import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.q_2
import listeners.EntryHandler
import listeners.FutureListener
import listeners.ListenerTask
import logging.CameraLog
import mediasource.LoadData
import mediasource.PeriodId
import mediasource.SourceEventListener
import messaging.IntentHandler
import metrics.AppState
import metrics.ClientDebugData
import metrics.GaugeRecord
import metrics.RequestRecord
import metrics.TraceRecord
import perfsession.SessionContext
import playback.PeriodQueueTracker
import player.TrackFormat
import processing.EncoderSession
import processing.ProcessingNode
import processing.ProcessingOutput
import recording.CaptureRecorder
import recording.EncoderConfigurer
import recording.ScheduledSessionExecutor
import recording.SessionResolver
import recording.SurfaceRequestTask
import recording.SurfaceUpdateListener
import registry.IdRegistry
import registry.RegistryEntry
import relay.EventRelay
import requests.RequestedSurface
import requests.SurfaceOutput
import states.StateOrdinals
import streaming.StreamCallback
import surfacecompat.SurfaceControlCompat
import surfacecompat.TransactionCompat
import surfaces.ClockBase
import surfaces.StateObserver
import surfaces.SurfaceUpdater
import surfacesync.SurfaceSyncHelper
import surfacesync.SyncGroups
import tasks.TaskSource
import transport.MetricTransport
import videoplayer.ActivityListener
import videoplayer.VideoPlayerView
import videosource.SourceConfig

/**
 * Runs one of several deferred actions; [kind] selects the action and
 * [first], [second] and [third] hold its arguments.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Builds the kind 9 task, which passes output to the ProcessingNode's processor and settles
     * completer with the outcome.
     */
    constructor(
        node: ProcessingNode,
        output: SurfaceOutput,
        completer: Completer,
    ) : this(kind = 9, first = node, second = output, third = completer)

    /**
     * Builds the kind 11 task, the EffectNode counterpart of kind 9 with the same completer
     * handling.
     */
    constructor(
        node: EffectNode,
        output: SurfaceOutput,
        completer: Completer,
    ) : this(kind = 11, first = node, second = output, third = completer)

    /**
     * Branches on kind alone. Any value not matched from 0 to 28 reaches the final else branch, so
     * an unknown code is treated as a gauge metric send and fails on the casts unless its
     * arguments have those types.
     */
    override fun run() {
        when (kind) {
            // Replaces the tracker's period queue with the built list. When the current period is
            // unknown it derives one, then refreshes the tracker against the player's current
            // timeline.
            0 -> {
                val bridge = first as AnalyticsBridge
                val builder = second as ListBuilder
                val periodId = third as PeriodId
                val collector = bridge.collector
                val items = builder.build()
                val tracker = collector.queueTracker
                val player = collector.player
                // Throws NullPointerException if the collector has no player or tracker yet,
                // before any tracker field is changed.
                Objects.requireNonNull(player)
                Objects.requireNonNull(tracker)
                // The queue is stored as a frozen copy, so later changes to the builder cannot
                // alter it.
                tracker.queue = FrozenList.copyOf(items)
                // With an empty list the head and latest periods keep their previous values.
                // Otherwise element 0 becomes the head and periodId the latest; for example, the
                // list [p1, p2] with periodId p2 gives head p1 and latest p2.
                if (!items.isEmpty()) {
                    tracker.headPeriod = items.get(0) as PeriodId?
                    tracker.latestPeriod = periodId
                }
                // The current period is resolved only when none is set, so an existing value
                // survives a queue change. Resolution uses the new queue, the head and the
                // tracker's period.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.resolveCurrentPeriod(
                        player,
                        tracker.queue,
                        tracker.headPeriod,
                        tracker.period,
                    )
                }
                // Runs last so the update sees the queue and periods set above.
                tracker.update((player as PlayerEngine).currentTimeline())
            }
            // Forwards a session error to the relay target's collector, taking the index and
            // period from the pair. pair.first must be a non-null Int or the cast throws.
            1 -> {
                val relay = first as EventRelay
                val pair = second as Pair<*, *>
                val error = third as Exception
                (relay.target as CollectorHolder).collector.onSessionError(
                    pair.first as Int,
                    pair.second as PeriodId?,
                    error,
                )
            }
            // Reports a format change to the player's analytics with event code 1009 and a
            // trailing argument of 1 in the event.
            2 -> {
                val holder = first as RefHolder
                val format = second as TrackFormat
                val evaluation = third as FormatEvaluation
                val listener = holder.extra as PlayerComponentListener
                val collector = listener.player.analytics
                // One event time is read and used for both the send and the event object, so both
                // carry the same timestamp.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1009, FormatChangeEvent(eventTime, format, evaluation, 1))
            }
            // previous is nullable: when it is null, only the call with the new observer runs on
            // the held object.
            3 -> {
                val holder = first as RefHolder
                val previous = second as StateObserver?
                val observer = third as StateObserver
                val liveData = holder.value as C_2
                if (previous != null) {
                    liveData.i(previous)
                }
                liveData.f(observer)
            }
            // Registers the entry and adds the id that register returns to the sink's ids, so the
            // sink gathers ids in call order.
            4 -> {
                val registry = first as IdRegistry
                val entry = second as RegistryEntry
                val sink = third as IdSink
                val id = registry.register(entry)
                sink.ids.add(id)
            }
            // Re-applies the resumed state under the manager's monitor, then notifies listeners
            // after the synchronized block, so their callbacks do not run while that monitor is
            // held.
            5 -> {
                val manager = first as InstanceManager
                val listeners = second as Array<ContextListener?>
                val context = third as BridgeReactContext
                synchronized(manager) {
                    if (manager.lifecycleState == LifecycleState.RESUMED) {
                        manager.applyResumed(true)
                    }
                }
                // Null slots in the listener array are skipped.
                for (listener in listeners) {
                    listener?.onContextReady(context)
                }
            }
            // Forwards a session error using the index and period id stored in info.
            6 -> {
                val info = first as ListenerInfo
                val listener = second as SessionErrorListener
                val error = third as Exception
                listener.onSessionError(info.index, info.periodId, error)
            }
            // Adds the view's root surface control to a new sync group stored on the helper, runs
            // onSynced, then applies a new transaction on draw. getRootSurfaceControl can return
            // null, for example for a view not attached to a window; in that case nothing happens
            // and onSynced is never run.
            7 -> {
                val helper = first as SurfaceSyncHelper
                val view = second as SurfaceView
                val onSynced = third as Runnable
                val rootSurfaceControl = view.getRootSurfaceControl()
                if (rootSurfaceControl != null) {
                    val syncGroup = SyncGroups.create()
                    helper.syncGroup = syncGroup
                    Conditions.check(syncGroup.add(rootSurfaceControl, IndexedAction(7)))
                    // onSynced runs after the group holds the root surface control and before the
                    // transaction is applied.
                    onSynced.run()
                    val transaction = TransactionCompat.newTransaction()
                    SurfaceControlCompat.applyOnDraw(rootSurfaceControl, transaction)
                }
            }
            // Runs fallback instead of runnable once the node is closed. The check happens when
            // the task runs, not when it was queued, so work queued before a close still takes the
            // fallback path.
            8 -> {
                val node = first as ProcessingNode
                val runnable = second as Runnable
                val fallback = third as Runnable
                if (node.closed) {
                    fallback.run()
                } else {
                    runnable.run()
                }
            }
            // Calls the processor with output and completes the completer with null on success. A
            // RuntimeException is handed to the completer instead of propagating; Errors and
            // checked throwables are not caught here.
            9 -> {
                val node = first as ProcessingNode
                val output = second as SurfaceOutput
                val completer = third as Completer
                try {
                    node.processor.onOutput(output)
                    // set(null) follows onOutput, so the completer succeeds only after the
                    // processor returns normally.
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            // Hands the output and map entry to the handler unchanged.
            10 -> {
                (first as EntryHandler).handleEntry(second as ProcessingOutput, third as Map.Entry<*, *>)
            }
            // Same flow as kind 9, applied to an EffectNode's processor.
            11 -> {
                val node = first as EffectNode
                val output = second as SurfaceOutput
                val completer = third as Completer
                try {
                    node.processor.onOutput(output)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            // Same closed check as kind 8, applied to an EffectNode.
            12 -> {
                val node = first as EffectNode
                val runnable = second as Runnable
                val fallback = third as Runnable
                if (node.closed) {
                    fallback.run()
                } else {
                    runnable.run()
                }
            }
            // Forwards the load data to the source listener with the entry's index and period id.
            13 -> {
                val entry = first as ListenerEntry
                val listener = second as SourceEventListener
                val loadData = third as LoadData
                listener.onLoadEvent(entry.index, entry.periodId, loadData)
            }
            // Handles the intent and completes the task in finally. The task therefore completes
            // with null even when handleIntent throws, and the exception still propagates
            // afterwards.
            14 -> {
                val handler = first as IntentHandler
                val intent = second as Intent
                val task = third as TaskSource<*>
                try {
                    handler.handleIntent(intent)
                } finally {
                    task.complete(null)
                }
            }
            // The flag is read and written only while the lock is held. The signal is sent only on
            // the run that finds the flag false and sets it, so later runs send nothing.
            15 -> {
                val lock: Lock = first as ReentrantLock
                val signalled = second as q_2
                val condition = third as Condition
                // Condition.signal requires holding the lock the condition belongs to. Unlocking
                // in finally releases the lock even if signal throws.
                lock.lock()
                try {
                    if (!signalled.X) {
                        signalled.X = true
                        condition.signal()
                    }
                } finally {
                    lock.unlock()
                }
            }
            // Stores the new format on the player, then sends it to analytics with event code 1017
            // and a trailing argument of 0 in the event.
            16 -> {
                val task = first as ListenerTask
                val format = second as TrackFormat
                val evaluation = third as FormatEvaluation
                val listener = task.listener as PlayerComponentListener
                val player = listener.player
                player.currentFormat = format
                val collector = player.analytics
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1017, FormatChangeEvent(eventTime, format, evaluation, 0))
            }
            // Detaches the callback first, then removes the listener from the activity's
            // listeners.
            17 -> {
                val activity = first as HostActivity
                val callback = second as Callback
                val listener = third as ActivityListener
                activity.detach(callback)
                activity.listeners.remove(listener)
            }
            // Initializes the player unless it is already initialized with this exact source.
            // Identity (===), not equality, decides, so an equal but distinct SourceConfig object
            // causes reinitialization.
            18 -> {
                val playerView = first as VideoPlayerView
                val source = second as SourceConfig
                val owner = third as VideoPlayerView
                if (playerView.isInitialized && source === playerView.currentSource) {
                } else {
                    try {
                        playerView.initializePlayer(source)
                    } catch (e: Exception) {
                        owner.initFailed = true
                        PlayerLog.log("ReactExoplayerView", "Failed to initialize Player! 1")
                        PlayerLog.log("ReactExoplayerView", e.toString())
                        e.printStackTrace()
                        playerView.eventEmitter.errors.report(e.toString(), e, "1001")
                    }
                }
            }
            // Replaces the recorder's surface request. A previous request that is not yet serviced
            // is marked unused, then the new request and clock base are stored before configure
            // runs with them.
            19 -> {
                val recorder = first as CaptureRecorder
                val request = second as RequestedSurface
                val clockBase = third as ClockBase
                val previous = recorder.surfaceRequest
                // An already serviced previous request is left untouched.
                if (previous != null && !previous.isServiced()) {
                    previous.markUnused()
                }
                recorder.surfaceRequest = request
                recorder.clockBase = clockBase
                recorder.configure(request, clockBase, true)
            }
            // Configures a new encoder session for the request unless it is ignored. The session
            // is then stored on the recorder, and the configure outcome goes to a FutureListener
            // on the serial executor.
            20 -> {
                val task = first as SurfaceRequestTask
                val request = second as RequestedSurface
                val clockBase = third as ClockBase
                val recorder = task.recorder
                // The request is ignored when it is already serviced, or when the current
                // session already holds it and does not need to be reconfigured.
                val ignoreRequest = if (request.isServiced()) {
                    true
                } else {
                    val currentSession = recorder.encoderSession
                    // Ordinals 0, 2 and 4 always proceed, while 1 and 3 ignore the request only in
                    // the case described above; any other ordinal throws IllegalStateException.
                    // For example, ordinal 3 with the same request and shouldReconfigure() false
                    // logs a warning and configures nothing.
                    when (StateOrdinals.ordinal(currentSession.state)) {
                        0, 2, 4 -> false
                        1, 3 -> currentSession.surfaceRequest === request && !recorder.shouldReconfigure()
                        else -> throw IllegalStateException(
                            "State " + StateNames.nameOf(currentSession.state) + " is not handled",
                        )
                    }
                }
                if (ignoreRequest) {
                    CameraLog.warn(
                        "Recorder",
                        "Ignore the SurfaceRequest " +
                            request +
                            " isServiced: " +
                            request.isServiced() +
                            " VideoEncoderSession: " +
                            recorder.encoderSession +
                            " has been configured with a persistent in-progress recording.",
                    )
                } else {
                    // The serial executor is passed to the new session and also runs the
                    // FutureListener added below.
                    val executor = recorder.serialExecutor
                    val videoEncoderSession = EncoderSession(recorder.encoderFactory, executor, recorder.backgroundExecutor)
                    val scheduledExecutorService =
                        CaptureRecorder.resolveExecutor(recorder.executorSource) as ScheduledSessionExecutor
                    val profile = recorder.profile
                    // If the new session's state is not ordinal 0, configuration is skipped and
                    // configureFuture is an already failed future holding an
                    // IllegalStateException. The error then reaches the listener instead of being
                    // thrown here.
                    val configureFuture = if (StateOrdinals.ordinal(videoEncoderSession.state) != 0) {
                        FailedFuture(
                            1,
                            IllegalStateException(
                                "configure() shouldn't be called in " +
                                    StateNames.nameOf(videoEncoderSession.state),
                            ),
                        )
                    } else {
                        // State 2 and the request are set on the session before any resolver or
                        // configurer is created from it.
                        videoEncoderSession.state = 2
                        videoEncoderSession.surfaceRequest = request
                        CameraLog.debug(
                            "VideoEncoderSession",
                            "Create VideoEncoderSession: $videoEncoderSession",
                        )
                        // readyFuture and releasedFuture both come from SessionResolver on this
                        // session, with arguments 0 and 1.
                        videoEncoderSession.readyFuture = FutureAdapter.getFuture(
                            SessionResolver(videoEncoderSession, 0),
                        )
                        videoEncoderSession.releasedFuture = FutureAdapter.getFuture(
                            SessionResolver(videoEncoderSession, 1),
                        )
                        val setupFuture = FutureAdapter.getFuture(
                            EncoderConfigurer(
                                videoEncoderSession,
                                request,
                                clockBase,
                                profile,
                                scheduledExecutorService,
                            ),
                        )
                        // SessionHandler receives the setup outcome on the session's own executor.
                        FutureChains.addCallback(
                            setupFuture,
                            SessionHandler(19, videoEncoderSession),
                            videoEncoderSession.executor,
                        )
                        FutureChains.nonCancellable(setupFuture)
                    }
                    // The session is stored even when configureFuture has already failed, so the
                    // next request's ignore check compares against this new session.
                    recorder.encoderSession = videoEncoderSession
                    FutureChains.addCallback(
                        configureFuture,
                        FutureListener(task, videoEncoderSession, false, 11),
                        executor,
                    )
                }
            }
            // Cancels a pending surface update. It must run on the main thread, sets the cancelled
            // flag, then removes the listener from both the registry's listeners and the pending
            // updates.
            21 -> {
                val cancelled = first as AtomicBoolean
                val updater = second as SurfaceUpdater
                val listener = third as SurfaceUpdateListener
                Requirements.verify(
                    "Surface update cancellation should only occur on main thread.",
                    Threads.isMainThread(),
                )
                cancelled.set(true)
                (updater.registry.listeners as ArrayList<Any?>).remove(listener)
                updater.pendingUpdates.remove(listener)
            }
            22 -> {
                val module = first as RXCodePushModule
                val file = second as File
                val promise = third as Promise
                RXCodePushModule.handleUpdateFile(module, file, promise)
            }
            // Stores the executor and callback only while the capture's state is ordinal 0.
            // Ordinals 1 and 2 throw AssertionError, and any other ordinal returns without
            // changing anything.
            23 -> {
                val capture = first as AudioCapture
                val executor = second as Executor
                val callback = third as RefHolder
                val state = StateOrdinals.ordinal(capture.state)
                if (state == 0) {
                    capture.callbackExecutor = executor
                    capture.callback = callback
                } else if (state != 1) {
                    if (state == 2) {
                        throw AssertionError(
                            "The audio recording callback must be registered before the audio source is started.",
                        )
                    }
                } else {
                    throw AssertionError(
                        "The audio recording callback must be registered before the audio source is started.",
                    )
                }
            }
            // Sets the stream's callback and executor only on a stream that is not started, after
            // checking that it is not released.
            24 -> {
                val holder = first as AudioStreamHolder
                val callback = second as StreamCallback
                val executor = third as SerialExecutor
                val audioSource = holder.stream
                Requirements.verify(
                    "AudioStream can not be started when setCallback.",
                    !audioSource.started.get(),
                )
                audioSource.checkNotReleased()
                audioSource.callback = callback
                audioSource.callbackExecutor = executor
                // On API 29 and above, an existing recording callback is unregistered from the
                // AudioRecord and then reused, or one is created if none exists. It is then
                // registered with the new executor, so the registration made here uses the latest
                // executor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val recordingCallback = audioSource.recordingCallback
                    if (recordingCallback != null) {
                        AudioRecordCompat.unregisterCallback(audioSource.audioRecord, recordingCallback)
                    }
                    if (audioSource.recordingCallback == null) {
                        audioSource.recordingCallback = RecordingCallback(audioSource)
                    }
                    AudioRecordCompat.registerCallback(audioSource.audioRecord, executor, audioSource.recordingCallback)
                }
            }
            25 -> {
                SessionManager.e(
                    first as SessionManager,
                    second as Context,
                    third as SessionContext,
                )
            }
            // Dismisses any dialog held in holder.extra. Then, if get on holder.value yields a
            // Context, it inflates a view, wires its clickable view to the action, shows the
            // message, and stores and shows a new dialog that cannot be cancelled.
            26 -> {
                val holder = first as RefHolder
                val message = second as String
                val action = third as DevAction
                // When no Context is available, the old dialog is dismissed but stays in
                // holder.extra, because the reassignment happens only inside the context check.
                val shownDialog = holder.extra as Dialog?
                shownDialog?.dismiss()
                val context = (holder.value as s_2).get() as Context?
                if (context != null) {
                    val view = LayoutInflater.from(context).inflate(
                        2131558538,
                        null,
                    )
                    // Both findViewById results use !!, so a layout without these ids throws
                    // NullPointerException.
                    view.findViewById<View>(2131361900)!!.setOnClickListener(
                        d_2(
                            1,
                            action,
                        ),
                    )
                    view.findViewById<TextView>(2131361902)!!.setText(message)
                    val dialog = Dialog(
                        context,
                        2131951972,
                    )
                    dialog.setContentView(view)
                    dialog.setCancelable(false)
                    // The dialog is stored before its window is styled, and the show call reads it
                    // back from holder.extra.
                    holder.extra = dialog
                    val window = dialog.window
                    if (window != null) {
                        val attributes = window.attributes
                        // A dim amount of 0.2 with FLAG_DIM_BEHIND darkens the content behind the
                        // dialog lightly. The transparent background set below is then replaced by
                        // the drawable resource set after it.
                        attributes.dimAmount = 0.2f
                        window.setAttributes(attributes)
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        window.setGravity(Gravity.TOP)
                        window.setElevation(0f)
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window.setBackgroundDrawableResource(2131231180)
                    }
                    (holder.extra as Dialog?)?.show()
                }
            }
            // Wraps the trace in a fresh ClientDebugData builder and sends it with the app state.
            27 -> {
                val transport = first as MetricTransport
                val trace = second as TraceRecord
                val appState = third as AppState
                val builder = ClientDebugData.newBuilder()
                builder.prepare()
                ClientDebugData.setTrace(builder.instance, trace)
                transport.send(builder, appState)
            }
            // Same flow as kind 27, but with a request record.
            28 -> {
                val transport = first as MetricTransport
                val request = second as RequestRecord
                val appState = third as AppState
                val builder = ClientDebugData.newBuilder()
                builder.prepare()
                ClientDebugData.setRequest(builder.instance, request)
                transport.send(builder, appState)
            }
            else -> {
                // Reached by any kind without its own branch, and sends a gauge record the same
                // way as kinds 27 and 28.
                val transport = first as MetricTransport
                val gauge = second as GaugeRecord
                val appState = third as AppState
                val builder = ClientDebugData.newBuilder()
                builder.prepare()
                ClientDebugData.setGauge(builder.instance, gauge)
                transport.send(builder, appState)
            }
        }
    }
}

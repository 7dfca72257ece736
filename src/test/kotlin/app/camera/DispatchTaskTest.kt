/*
 * Robolectric tests for DispatchTask, which takes up to three targets and a kind number, or in one
 * form a node, an output and a completer. The run helper puts the kind last, as the constructor
 * expects. request builds a fresh RequestedSurface whose surface future the tests complete or
 * check.
 */
package app.camera

import analytics.EventCollector
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.app.Dialog
import android.view.View
import android.widget.TextView
import audio.AudioCapture
import bridge.DevAction
import bridge.ContextListener
import bridge.InstanceManager
import camera2.DeferrableSurface
import collect.ListBuilder
import com.facebook.react.bridge.*
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.s_2
import com.melnodex.melnodex.R
import com.melnodex.melnodex.code_push.RXCodePushModule
import effects.EffectNode
import futures.Completer
import holders.RefHolder
import mediasource.PeriodId
import messaging.IntentHandler
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import processing.*
import recording.*
import requests.RequestedSurface
import requests.SurfaceOutput
import surfaces.ClockBase
import surfaces.SurfaceUpdater
import tasks.TaskSource
import videoplayer.VideoPlayerView
import videosource.SourceConfig
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private fun run(kind: Int, first: Any?, second: Any?, third: Any?) = DispatchTask(first, second, third, kind).run()
    private fun request() = RequestedSurface(DeferrableSurface(), null)

    @Test
    fun codePushStepRejectsABundleThatDoesNotUnzip() {
        val app = RuntimeEnvironment.getApplication()
        val context = ReactApplicationContext(app)
        context.currentActivity = Robolectric.buildActivity(Activity::class.java).get()
        // The file holds plain text, so unzipping it must fail.
        val file = File(app.cacheDir, "update.zip").apply { writeText("not a zip") }
        val rejected = ArrayList<String?>()
        val promise = object : Promise {
            override fun resolve(value: Any?) {}
            override fun reject(code: String?, message: String?) { rejected += code }
            override fun reject(code: String?, throwable: Throwable?) { rejected += code }
            override fun reject(code: String?, message: String?, throwable: Throwable?) { rejected += code }
        }
        run(22, RXCodePushModule(context), file, promise)
        // Idling the main looper runs whatever the step posted there. By then the rejection must
        // have happened exactly once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("UNZIP_FAILED"), rejected)
    }

    @Test
    fun queueUpdateKeepsHeadOnAnEmptyListAndResolvesTheCurrentPeriodOnce() {
        val head = PeriodId("a")
        val playing = PeriodId("b")
        val latest = PeriodId("z")
        val player = PlayerEngine().also { it.currentPeriodUid = "b"; it.timeline = "t1" }
        val collector = EventCollector().also { it.player = player }
        val tracker = collector.queueTracker
        // The player's currentPeriodUid is "b", which matches playing, so playing becomes current
        // and the player's timeline t1 is recorded.
        run(0, AnalyticsBridge(collector), ListBuilder().add(head).add(playing), latest)
        assertEquals(listOf(head, latest, playing, "t1"), listOf(tracker.headPeriod, tracker.latestPeriod, tracker.currentPeriod, tracker.timeline))
        player.currentPeriodUid = "a"
        // An empty list, a new period and a changed uid must empty the queue yet leave head,
        // latest and current as they were.
        run(0, AnalyticsBridge(collector), ListBuilder(), PeriodId("y"))
        assertTrue(tracker.queue.isEmpty())
        assertEquals(listOf(head, latest, playing), listOf(tracker.headPeriod, tracker.latestPeriod, tracker.currentPeriod))
    }

    @Test
    fun contextReadyResumesOnlyAResumedManagerAndSkipsNullListeners() {
        val context = BridgeReactContext()
        val heard = ArrayList<Any>()
        val ready = ContextListener { heard += it }
        val manager = InstanceManager()
        // The null listener is skipped and ready still hears the context. The manager is not
        // resumed, so hostResumes stays 0.
        run(5, manager, arrayOf<ContextListener?>(null, ready), context)
        assertEquals(0, manager.hostResumes)
        manager.lifecycleState = LifecycleState.RESUMED
        // In RESUMED state the same dispatch resumes the host once.
        run(5, manager, arrayOf<ContextListener?>(ready), context)
        assertEquals(1, manager.hostResumes)
        assertEquals(listOf(context, context), heard)
    }

    @Test
    fun onlyRuntimeExceptionsFailTheCompleterAndTasksCompleteAfterErrors() {
        val node = ProcessingNode()
        val output = SurfaceOutput(null, 0, 0, null)
        fun failing(e: Throwable) = object : SurfaceProcessor(null) { override fun onOutput(output: SurfaceOutput) { throw e } }
        node.processor = SurfaceProcessor(null)
        val ok = Completer()
        // The three-argument form has no kind. It hands output to the node's processor and
        // completes the completer.
        DispatchTask(node, output, ok).run()
        assertTrue(ok.future.isDone && !ok.future.isCompletedExceptionally)
        node.processor = failing(IllegalStateException())
        val failed = Completer()
        // A RuntimeException from the processor completes the future exceptionally instead of
        // escaping run().
        DispatchTask(node, output, failed).run()
        assertTrue(failed.future.isCompletedExceptionally)
        node.processor = failing(AssertionError())
        val unset = Completer()
        // An Error is not caught: it escapes run() and leaves the future unfinished.
        assertThrows(AssertionError::class.java) { DispatchTask(node, output, unset).run() }
        assertFalse(unset.future.isDone)

        val task = TaskSource<Any?>()
        assertThrows(IllegalStateException::class.java) {
            // Kind 14 lets the handler's exception escape, yet the task source still ends up done.
            run(14, IntentHandler { throw IllegalStateException() }, Intent(), task)
        }
        assertTrue(task.done)
    }

    @Test
    fun aClosedNodeRunsOnlyTheFallbackAndAnOpenOneOnlyTheTask() {
        val ran = ArrayList<String>()
        // Kinds 8 and 12 take a node, a task and a fallback. The node's closed flag decides which
        // of the two runs.
        fun deliver(kind: Int, node: Any) = run(kind, node, Runnable { ran += "task" }, Runnable { ran += "fallback" })
        deliver(8, ProcessingNode())
        deliver(8, ProcessingNode().apply { closed = true })
        deliver(12, EffectNode())
        deliver(12, EffectNode().apply { closed = true })
        assertEquals(listOf("task", "fallback", "task", "fallback"), ran)
    }

    @Test
    fun playerReinitializesForANewSourceInstanceAndReportsFailures() {
        var inits = 0
        val view = object : VideoPlayerView() {
            override fun initializePlayer(source: SourceConfig) { inits++; super.initializePlayer(source) }
        }
        val source = SourceConfig()
        val owner = VideoPlayerView()
        // The same source instance twice gives one init. A new SourceConfig instance gives a
        // second.
        run(18, view, source, owner)
        run(18, view, source, owner)
        run(18, view, SourceConfig(), owner)
        assertEquals(2, inits)
        val failing = object : VideoPlayerView() {
            override fun initializePlayer(source: SourceConfig) = throw IllegalStateException("boom")
        }
        // A failing init sets owner.initFailed, and the failing view's emitter gets one error
        // report whose third field is "1001".
        run(18, failing, source, owner)
        assertTrue(owner.initFailed)
        assertEquals("1001", failing.eventEmitter.errors.reports.single()[2])
    }

    @Test
    fun newSurfaceRequestReplacesOnlyAnUnservicedOne() {
        val recorder = CaptureRecorder()
        val clock = ClockBase()
        val old = request()
        recorder.surfaceRequest = old
        val next = request()
        // The old request's surface was never provided, so it is failed exceptionally and
        // replaced. The recorder keeps next and clock and configures next once.
        run(19, recorder, next, clock)
        assertTrue(old.surface.future.isCompletedExceptionally)
        assertEquals(listOf(next, clock), listOf(recorder.surfaceRequest, recorder.clockBase))
        assertSame(next, recorder.configured.single()[0])
        // A request whose surface future is already complete must not be failed when it is
        // replaced.
        val serviced = request().also { it.surface.future.complete(null) }
        recorder.surfaceRequest = serviced
        run(19, recorder, request(), clock)
        assertFalse(serviced.surface.future.isCompletedExceptionally)
    }

    @Test
    fun surfaceRequestConfiguresANewSessionOnlyWhenNotAlreadyHeld() {
        // Runs tasks inline, so every state change happens before run() returns.
        val direct = Executor { it.run() }
        val recorder = CaptureRecorder().also {
            it.serialExecutor = direct
            it.backgroundExecutor = direct
            it.executorSource = ScheduledSessionExecutor()
        }
        val task = SurfaceRequestTask(recorder)
        val clock = ClockBase()
        val held = request()
        val session = EncoderSession(null, direct, direct).also { it.state = 3; it.surfaceRequest = held }
        recorder.encoderSession = session
        // Neither an already serviced request nor the one held by the state 3 session replaces
        // that session.
        run(20, task, request().also { it.surface.future.complete(null) }, clock)
        run(20, task, held, clock)
        assertSame(session, recorder.encoderSession)
        // With reconfigure set, even the held request builds a new session in state 2 that keeps
        // the request.
        recorder.reconfigure = true
        run(20, task, held, clock)
        val created = recorder.encoderSession
        assertNotSame(session, created)
        assertEquals(2, created.state)
        assertSame(held, created.surfaceRequest)
        // From state 7, a new request must throw IllegalStateException.
        created.state = 7
        assertThrows(IllegalStateException::class.java) { run(20, task, request(), clock) }
    }

    @Test
    fun cancellationRunsOnMainThreadAndAudioCallbackOnlyBeforeStart() {
        val updater = SurfaceUpdater()
        val listener = object : SurfaceUpdateListener {}
        updater.registry.listeners += listener
        updater.pendingUpdates += listener
        val cancelled = AtomicBoolean()
        var error: Throwable? = null
        // On a separate thread, kind 21 throws IllegalStateException without cancelling. On the
        // test's main thread it sets cancelled and removes the listener from both lists.
        Thread { try { run(21, cancelled, updater, listener) } catch (e: Throwable) { error = e } }.apply { start(); join() }
        assertTrue(error is IllegalStateException && !cancelled.get())
        run(21, cancelled, updater, listener)
        assertTrue(cancelled.get() && updater.registry.listeners.isEmpty() && updater.pendingUpdates.isEmpty())

        val executor = Executor { }
        val callback = RefHolder()
        val capture = AudioCapture()
        // Kind 23 stores the callback while capture is in its default state.
        run(23, capture, executor, callback)
        assertSame(callback, capture.callback)
        // States 1 and 2 throw AssertionError. State 3 ignores the new callback and keeps the
        // first one.
        for (state in listOf(1, 2)) {
            capture.state = state
            assertThrows(AssertionError::class.java) { run(23, capture, executor, RefHolder()) }
        }
        capture.state = 3
        run(23, capture, executor, RefHolder())
        assertSame(callback, capture.callback)
    }

    @Test
    fun devMessageReplacesTheShownDialogAndRunsItsAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = RefHolder().apply { value = s_2(activity) }
        var clicks = 0
        // Kind 26 shows a dialog with the message and stores it in holder.extra. Clicking its
        // action view runs the DevAction once.
        run(26, holder, "Bundle failed", DevAction { clicks++ })
        val first = holder.extra as Dialog
        assertTrue(first.isShowing)
        assertEquals("Bundle failed", first.findViewById<TextView>(R.id.dev_message_text)!!.text.toString())
        first.findViewById<View>(R.id.dev_message_action)!!.performClick()
        assertEquals(1, clicks)
        // A second message dismisses the first dialog and shows a new one.
        run(26, holder, "Bundle loaded", DevAction { })
        val second = holder.extra as Dialog
        assertTrue(!first.isShowing && second.isShowing)
        assertEquals("Bundle loaded", second.findViewById<TextView>(R.id.dev_message_text)!!.text.toString())
        // With an s_2 built from null, the old dialog is dismissed and no new dialog replaces it
        // in extra.
        holder.value = s_2(null)
        run(26, holder, "Gone", DevAction { })
        assertTrue(!second.isShowing && holder.extra === second)
    }
}

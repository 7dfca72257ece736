/*
 * Drives DispatchTask, which acts on a target according to its kind and a boolean flag. Kind 4
 * hides the splash screen: it retries on the main looper until the React context has a current
 * activity and a splash dialog is set, then hides the dialog once and settles the queued promises.
 * The other kinds apply the flag to a camera control, an error-state bridge, an audio encoder
 * callback, a timer manager or a camera. Most of them act only when the value actually changes.
 */
package camera

import android.app.Activity
import android.os.Looper
import app.util.ProviderFactory
import audio.AudioSource
import bridges.CallbackBridge
import callback.CallbackAdapter
import cameraimpl.CameraController
import cameraimpl.CameraImpl
import capture.OperationCanceledException
import choreography.FrameScheduler
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.JavaTimerManager
import concurrent.CompletionCallback
import encoders.EncoderCallback
import executors.SerialExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recording.ErrorStateHolder
import splash.SplashController
import splash.SplashDialog
import splash.SplashState
import testing.RecordingPromise

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    /**
     * Builds a fresh task for each call and runs it on the current thread.
     */
    private fun run(target: Any, flag: Boolean, kind: Int) = DispatchTask(target, flag, kind).run()

    // J19: a hide waits for the activity and the splash, hides once and settles every queued hide.
    @Test
    fun splashHideRetriesThenHidesOnce() {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        // SplashController is global, so its state is set to INITIALIZING before any hide is
        // queued.
        SplashController.state = SplashState.INITIALIZING
        // Queues a recording promise on the controller, then runs a kind-4 task with the fade
        // flag.
        fun hide(fade: Boolean) = RecordingPromise().also {
            SplashController.promises.add(it)
            run(context, fade, 4)
        }
        // There is no activity or dialog yet, so this first hide cannot finish and has to retry.
        val first = hide(false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = SplashDialog(0, activity, false).apply { showing = true }
        SplashController.dialog = dialog
        ProviderFactory(12).invoke()
        context.currentActivity = activity
        // Waits up to about two seconds, sleeping and draining the main looper, until the retried
        // hide settles.
        for (i in 0 until 100) {
            if (first.settled) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The dialog is hidden and the state moves to HIDDEN.
        assertTrue(first.settled && !dialog.showing)
        assertEquals(SplashState.HIDDEN, SplashController.state)
        // Once the state is HIDDEN, a later hide settles at once and the state stays HIDDEN.
        assertTrue(hide(false).settled)
        assertEquals(SplashState.HIDDEN, SplashController.state)

        ProviderFactory(12).invoke()
        // With fade set, the hide settles immediately while an overlay dialog is showing, and the
        // state remains HIDDEN.
        assertTrue(hide(true).settled && SplashController.overlayDialog!!.showing)
        assertEquals(SplashState.HIDDEN, SplashController.state)
    }

    @Test
    fun flagKindsActOnlyOnChange() {
        // 0: activation applies pending options once; deactivation fails the waiting caller.
        val controller = CameraController()
        val control = CameraControlState(controller, SerialExecutor { it.run() })
        val waiting = CallbackAdapter.toFuture(CaptureOptionsCommand(control, 0))
        // Activating twice applies the pending options once and completes the waiting caller.
        repeat(2) { run(control, true, 0) }
        assertTrue(waiting.isDone && !waiting.isCompletedExceptionally)
        assertEquals(1, controller.sessionUpdates)
        // A callback placed directly as pendingCallback is failed with OperationCanceledException
        // when the control is deactivated.
        val next = CompletionCallback().also { control.pendingCallback = it }
        run(control, false, 0)
        assertTrue(next.error is OperationCanceledException)

        // 5: a repeat does not refresh; 6: stored always, refreshed only in state 2.
        val holder = ErrorStateHolder()
        // Each run uses a new bridge on the same holder; the second true is not a change, so the
        // holder refreshes once.
        repeat(2) { run(CallbackBridge().apply { owner = holder }, true, 5) }
        assertEquals(1, holder.refreshes)
        val source = AudioSource().apply { state = 1 }
        val callback = EncoderCallback().apply { encoder = source }
        // In state 1 the silenced value is stored but nothing is reported.
        run(callback, true, 6)
        assertTrue(source.silenced && source.reportedSilenced == null)
        source.state = 2
        // In state 2, setting false both stores and reports it.
        run(callback, false, 6)
        assertEquals(false, source.reportedSilenced)

        // 7: the idle callback is posted once and removed once.
        val timers = JavaTimerManager().apply { Z = FrameScheduler() }
        // Two posts leave one callback in the scheduler's single queue; two removals empty it and
        // leave A0 false.
        repeat(2) { run(timers, true, 7) }
        assertEquals(1, timers.Z.callbacks.values.single().size)
        repeat(2) { run(timers, false, 7) }
        assertTrue(timers.Z.callbacks.values.single().isEmpty() && !timers.A0)

        // Above 10: reopens only when available in state 4.
        val camera = CameraImpl().apply { state = 3 }
        // In state 3 the device stays closed, and once the state is 4 the same call opens it.
        run(camera, true, 11)
        assertFalse(camera.deviceOpened)
        camera.state = 4
        run(camera, true, 11)
        assertTrue(camera.deviceOpened)
    }
}

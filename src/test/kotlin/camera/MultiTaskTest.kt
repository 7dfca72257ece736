/*
 * Drives MultiTask, which runs one action chosen by kind against the target it is given. The first
 * test covers kinds that must take effect only once: marking a queued message processed, taking a
 * waiting frame, posting a frame or idle callback through the global FrameScheduler instance, and
 * releasing a subscription. The second covers kinds gated by state: a playback monitor that flags
 * its controller after five minutes, a task host that resumes only status-2 tasks, and a camera
 * callback that opens the device only in state 4.
 */
package camera

import cameraimpl.CameraImpl
import cameraimpl.CameraStateCallback
import capture.Frame
import capture.FrameQueue
import choreography.CallbackType
import choreography.FrameScheduler
import playback.PlaybackController
import playback.PlaybackMonitor
import player.MessageTarget
import player.QueuedMessage
import taskhost.TaskHost
import tasks.TaskState
import timing.CallbackPoster
import timing.IdleScheduler
import timing.TimerScheduler
import tracking.Subscription
import tracking.SubscriptionListener
import tracking.SubscriptionRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MultiTaskTest {
    private fun run(kind: Int, target: Any?) = MultiTask(kind, target).run()

    @Test
    fun onceOnlyKinds() {
        // 1: the message is marked processed even when its handler throws.
        val message = QueuedMessage(MessageTarget { _, _ -> throw IllegalStateException("boom") }, 3, null)
        // The handler's exception reaches the caller, yet the message is still marked processed.
        assertTrue(runCatching { run(1, message) }.isFailure && message.processed)

        // 2: the waiting frame is taken once.
        val queue = FrameQueue().apply { pendingTask = Any(); nextFrame = Frame() }
        run(2, queue)
        // The second run finds no waiting frame, so only one frame is processed and both slots end
        // null.
        run(2, queue)
        assertEquals(1, queue.processed.size)
        assertNull(queue.nextFrame)
        assertNull(queue.pendingTask)

        // 21: the frame callback is posted once; without a scheduler posting throws.
        FrameScheduler.instance = null
        assertTrue(runCatching { run(21, CallbackPoster(TimerScheduler())) }.exceptionOrNull() is IllegalStateException)
        val scheduler = FrameScheduler().also { FrameScheduler.instance = it }
        val timers = CallbackPoster(TimerScheduler())
        // Two runs on the same poster add only one TIMERS_EVENTS callback.
        repeat(2) { run(21, timers) }
        assertEquals(1, scheduler.callbacks[CallbackType.TIMERS_EVENTS]!!.size)
        // 22: the idle callback goes on the idle queue.
        run(22, CallbackPoster(IdleScheduler()))
        assertEquals(1, scheduler.callbacks[CallbackType.IDLE_EVENT]!!.size)
        // Clearing the global instance keeps later tests from seeing this scheduler.
        FrameScheduler.instance = null

        // 25: the listener hears the release once and the registry drops the subscription.
        val registry = SubscriptionRegistry()
        // The subscription is added to the registry by hand so that its removal on release can be
        // checked.
        val subscription = Subscription(registry, "event").also { registry.subscriptions.add(it) }
        val heard = mutableListOf<Any?>()
        subscription.listener = SubscriptionListener { heard.add(it) }
        // The second release is ignored: the listener hears event once and the registry ends
        // empty.
        repeat(2) { run(25, subscription) }
        assertEquals(listOf<Any?>("event"), heard)
        assertTrue(registry.subscriptions.isEmpty())
    }

    @Test
    fun stateKinds() {
        // 12: at five minutes the controller is flagged and the count restarts; below that nothing changes.
        val monitor = PlaybackMonitor().apply { parent.target = PlaybackController(); elapsedMs = 299_999 }
        // 299,999 ms is just under five minutes (300,000 ms), so the controller is not flagged.
        run(12, monitor)
        assertFalse((monitor.parent.target as PlaybackController).resetRequested)
        monitor.elapsedMs = 300_000
        run(12, monitor)
        assertTrue((monitor.parent.target as PlaybackController).resetRequested)
        // Reaching the limit flags the controller and resets the elapsed count to 0.
        assertEquals(0, monitor.elapsedMs)

        // 14: only a task in status 2 is deactivated and resumed.
        val host = TaskHost()
        run(14, host)
        host.state = TaskState().apply { status = 1; active = true }
        run(14, host)
        // A task in status 1 gets no resume.
        assertEquals(0, host.state.resumes)
        host.state.status = 2
        // In status 2 the task is deactivated and resumed exactly once.
        run(14, host)
        assertFalse(host.state.active)
        assertEquals(1, host.state.resumes)

        // 15 opens only in state 4.
        val camera = CameraImpl().apply { state = 3 }
        // Each run wraps the camera in a new callback; state 3 leaves the device closed, and state
        // 4 opens it.
        run(15, CameraStateCallback(camera))
        assertFalse(camera.deviceOpened)
        camera.state = 4
        run(15, CameraStateCallback(camera))
        assertTrue(camera.deviceOpened)
    }
}

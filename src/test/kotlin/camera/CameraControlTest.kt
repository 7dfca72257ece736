/*
 * Checks how CameraControlState handles options updates, which are issued as CaptureOptionsCommand
 * and turned into futures by CallbackAdapter. While inactive, an update marks options as pending
 * and waits, and each newer update cancels the previous waiter. Once active, an update applies to
 * the session at once, completes its caller and clears both the pending flag and the pending
 * callback.
 */
package camera

import callback.CallbackAdapter
import cameraimpl.CameraController
import capture.OperationCanceledException
import executors.SerialExecutor
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CameraControlTest {
    private val controller = CameraController()
    /**
     * The executor runs each task on the calling thread, so every state change is visible as soon
     * as update returns.
     */
    private val control = CameraControlState(controller, SerialExecutor { it.run() })

    private fun update(kind: Int) = CallbackAdapter.toFuture(CaptureOptionsCommand(control, kind))

    private fun canceled(f: CompletableFuture<Any>) =
        runCatching { f.join() }.exceptionOrNull()?.cause is OperationCanceledException

    // J18: one caller waits at a time; while active the options apply now and the caller completes.
    @Test
    fun optionsUpdateKeepsOneWaitingCallerAndAppliesWhileActive() {
        val first = update(0)
        assertTrue(control.optionsPending)
        assertFalse(first.isDone)
        val second = update(1)
        assertTrue(canceled(first))
        assertFalse(second.isDone)
        // Nothing reaches the session while the control is inactive.
        assertEquals(0, controller.sessionUpdates)

        control.active = true
        val third = update(0)
        // The third update cancels the second waiter even though it then completes immediately.
        assertTrue(canceled(second))
        assertTrue(third.isDone && !third.isCompletedExceptionally)
        assertEquals(1, controller.sessionUpdates)
        assertFalse(control.optionsPending)
        assertNull(control.pendingCallback)
    }
}

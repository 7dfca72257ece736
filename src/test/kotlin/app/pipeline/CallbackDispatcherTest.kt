/*
 * Drives CallbackDispatcher, which routes each accept call by an integer kind. Kinds 4 and 9
 * record an exception on an ErrorStateHolder, and only the first exception is kept. Kind 3 applies
 * a picture-in-picture change to a PictureInPictureHost. It pauses the host when it leaves that
 * mode while its component's lifecycle is below RESUMED.
 */
package app.pipeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.callback.CompletionCallback
import app.component.ComponentHolder
import app.error.ErrorStateHolder
import app.pip.PipStateInfo
import app.player.PictureInPictureHost
import app.service.ServiceException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CallbackDispatcherTest {
    @Test
    fun onlyTheFirstErrorIsRecordedAndCompletesTheCallback() {
        var notified = 0
        // The listener counts notifications, so a second report of an error would show.
        val holder = ErrorStateHolder().apply { listener = Runnable { notified++ } }
        val callback = CompletionCallback()
        val first = ServiceException()
        CallbackDispatcher(holder, 4, callback).accept(first)
        // The holder already holds an error, so this second dispatcher changes nothing and sends
        // no notification.
        CallbackDispatcher(holder, 4, callback).accept(IllegalStateException())
        assertSame(first, holder.error)
        // Kind 4 leaves state 5, and kind 9 below leaves state 6.
        assertEquals(5, holder.state)
        assertEquals(1, notified)
        assertTrue(callback.done)

        val other = ErrorStateHolder()
        CallbackDispatcher(other, 9, CompletionCallback()).accept(IllegalStateException())
        assertEquals(6, other.state)
    }

    private fun component(state: Lifecycle.State) = object : ComponentHolder {
        override val lifecycle = object : Lifecycle() {
            // The state never changes and observers are never called.
            override val currentState = state

            override fun addObserver(observer: LifecycleObserver) {}

            override fun removeObserver(observer: LifecycleObserver) {}
        }
    }

    private fun leavePip(state: Lifecycle.State, paused: Boolean, inPip: Boolean = false): PictureInPictureHost {
        // The host starts in the opposite mode, so every dispatch is a real change.
        val host = PictureInPictureHost().apply { isPaused = paused; isInPictureInPicture = !inPip }
        CallbackDispatcher(host, 3, component(state)).accept(PipStateInfo(inPip))
        assertEquals(inPip, host.isInPictureInPicture)
        return host
    }

    @Test
    fun leavingPictureInPictureWhileStoppedPauses() {
        // The host is paused only when it leaves the mode in CREATED. A resumed component is not
        // paused, entering the mode never pauses, and a host that is already paused stays paused.
        assertTrue(leavePip(Lifecycle.State.CREATED, paused = false).isPaused)
        assertFalse(leavePip(Lifecycle.State.RESUMED, paused = false).isPaused)
        assertFalse(leavePip(Lifecycle.State.CREATED, paused = false, inPip = true).isPaused)
        assertTrue(leavePip(Lifecycle.State.CREATED, paused = true).isPaused)
    }
}

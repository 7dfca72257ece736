/*
 * Uses Robolectric to check that the player listener copies the host's chosen resize mode onto the
 * inner player view and requests a layout only for an event set containing flag 25. Flags 1 and 7
 * leave the view alone, and a null host mode keeps the last value that was applied.
 */
package app.player

import android.util.SparseBooleanArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerViewListenerTest {
    /**
     * Builds a sparse boolean array with every given flag set to true and passes it through the
     * two r1 helpers to make the event argument for the listener.
     */
    private fun events(vararg flags: Int) = r1.K_2(r1.n_2(SparseBooleanArray().apply { flags.forEach { put(it, true) } }))

    @Test
    fun videoSizeEventAppliesResizeModeAndRelayouts() {
        val host = PlayerHostView(RuntimeEnvironment.getApplication())
        val listener = PlayerViewListener(host)
        host.resizeMode = 3
        // Laying the host out clears any pending layout request, so the later isLayoutRequested
        // checks show only what the listener itself asked for.
        host.layout(0, 0, 10, 10)
        listener.u(B1.J_2(), events(1, 7))
        assertEquals(0, host.playerView.resizeMode)
        assertFalse(host.isLayoutRequested)

        listener.u(B1.J_2(), events(25))
        assertEquals(3, host.playerView.resizeMode)
        assertTrue(host.isLayoutRequested)

        host.resizeMode = null
        listener.u(B1.J_2(), events(25))
        assertEquals(3, host.playerView.resizeMode)
    }
}

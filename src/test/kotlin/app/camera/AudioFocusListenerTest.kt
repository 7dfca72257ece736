/*
 * Drives two AudioFocusListener setups under Robolectric using AudioManager focus codes. One is
 * backed by AudioFocusState and a handler, the other by a picture-in-picture host. The test checks
 * player commands, volume, observer calls and abandoned focus.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import app.player.PictureInPictureHost
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.T_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pipevents.Observer

@RunWith(RobolectricTestRunner::class)
class AudioFocusListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // J20: the player's focus manager applies changes on its handler; the video view reports them.
    @Test
    fun focusChangesReachPlayerAndVideoView() {
        val player = Player().apply { playWhenReady = true }
        val state = AudioFocusState().apply { callback = Session().also { it.player = player }; audioManager = audio }
        val manager = AudioFocusListener(state, Handler(Looper.getMainLooper())).also { state.listener = it }
        manager.onAudioFocusChange(-2)
        // State stays 0 until the main looper is idled, so the transient loss (-2) is applied on
        // the handler, not inside the callback.
        assertEquals(0, state.state)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, state.state)
        assertEquals(0, player.playerCommand)
        manager.onAudioFocusChange(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, state.state)
        assertEquals(1, player.playerCommand)
        // -1 is a permanent loss. Besides changing the state and command, it makes the manager
        // abandon focus with itself as the listener.
        manager.onAudioFocusChange(-1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, state.state)
        assertEquals(-1, player.playerCommand)
        assertSame(manager, shadowOf(audio).lastAbandonedAudioFocusListener)

        val heard = mutableListOf<Boolean>()
        val host = PictureInPictureHost().apply {
            observer = Observer().apply { onFocusChanged = { heard.add(it) } }
            audioManager = audio
            this.player = Player().apply { playWhenReady = true }
            audioVolume = 0.5f
        }
        val react = ReactApplicationContext(app).apply { currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get() }
        val view = AudioFocusListener(T_2(react, app), host)
        // -3 allows ducking, so the player drops from 0.5 to 0.4. A gain (1) then restores 0.5.
        view.onAudioFocusChange(-3)
        assertEquals(0.4f, host.player.volume, 0f)
        view.onAudioFocusChange(1)
        assertEquals(0.5f, host.player.volume, 0f)
        // A transient loss keeps hasAudioFocus. Only the permanent loss clears it, stops
        // playWhenReady and abandons focus.
        view.onAudioFocusChange(-2)
        assertTrue(host.hasAudioFocus)
        view.onAudioFocusChange(-1)
        // Over the four changes, the observer hears true once and then false twice.
        assertEquals(listOf(true, false, false), heard)
        assertFalse(host.hasAudioFocus || host.player.playWhenReady)
        assertSame(view, shadowOf(audio).lastAbandonedAudioFocusListener)
    }
}

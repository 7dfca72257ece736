/*
 * Drives MultiActionRunnable, which takes a target, an int value and a type code and performs the
 * action that the code selects on that target. Each test builds the target, runs one action
 * through the helper and checks the side effects. Type 7 acts on a Recorder, 8 on an audio stream,
 * 10 on an encoder callback, 13 on a set of deferrable surfaces and 3 on a window.
 */
package app.camera

import android.app.Activity
import android.graphics.Color
import android.view.View
import camera2.DeferrableSurface
import cameraimpl.ProviderKey
import encoder.Encoder
import encoder.EncoderCallback
import audiostream.BufferedAudioStream
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import video.Recorder
import video.Recording
import video.RetryTask

@RunWith(RobolectricTestRunner::class)
class MultiActionRunnableTest {
    /**
     * Builds a fresh runnable for each call and runs it on the calling thread, so its effects are
     * visible to the next assertion.
     */
    private fun run(target: Any, value: Int, type: Int) = MultiActionRunnable(target, value, type).run()

    @Test
    fun recorderActsOnlyOnRealSourceStateChanges() {
        val retry = RetryTask().apply { future = CompletableFuture<Any>() }
        val recorder = Recorder().apply { videoSourceState = 3; retryTask = retry }
        // Value 3 is not a change when the recorder already holds source state 3, so sourceActive
        // stays unset.
        run(recorder, 3, 7)
        assertNull(recorder.sourceActive)
        recorder.videoSourceState = 1
        // Going from state 1 to 3 cancels the retry task, clears both its future and the
        // recorder's reference to it, and records the source as inactive.
        run(recorder, 3, 7)
        assertTrue(retry.cancelled && retry.future == null)
        assertNull(recorder.retryTask)
        assertEquals(false, recorder.sourceActive)

        val recording = Recording()
        recorder.apply { videoSourceState = 1; pendingStart = Any(); currentRecording = recording }
        // With a pending start and a current recording, the same transition also finishes that
        // recording, marks a reset as pending and sets stop error 4.
        run(recorder, 3, 7)
        assertTrue(recorder.resetPending && recording.finished)
        assertEquals(4, recorder.stopError)

        val encoder = Encoder()
        recorder.apply { videoSourceState = 1; videoEncoder = encoder; sourceTimeout = CompletableFuture.completedFuture(null) }
        // Value 2 stops the encoder's source only while the source timeout is still incomplete; a
        // completed timeout leaves the source running.
        run(recorder, 2, 7)
        assertFalse(encoder.sourceStopped)
        recorder.apply { videoSourceState = 1; sourceTimeout = CompletableFuture<Any>() }
        run(recorder, 2, 7)
        assertTrue(encoder.sourceStopped)
    }

    @Test
    fun sizesStatesAndSurfaces() {
        // 8: rounds down to whole frames.
        val stream = BufferedAudioStream().apply { bufferSize = 400; frameSize = 4 }
        // 1002 bytes hold 250 whole 4-byte frames, so the buffer size becomes 250 * 4 = 1000.
        run(stream, 1002, 8)
        assertEquals(1000, stream.bufferSize)

        // 10: dropped after reset; ignored in CONFIGURED; queued while started; unknown states throw.
        val encoder = Encoder().apply { state = 2 }
        val callback = EncoderCallback().apply { this.encoder = encoder; isReset = true }
        run(callback, 7, 10)
        callback.isReset = false
        encoder.state = 1
        run(callback, 8, 10)
        encoder.state = 2
        run(callback, 9, 10)
        // Of the three values only 9 reaches the encoder: 7 arrived after the reset and 8 arrived
        // in state 1.
        assertEquals(listOf(9), encoder.acquired)
        encoder.state = 12
        val error = runCatching { run(callback, 10, 10) }.exceptionOrNull()
        // The unknown state 12 is reported with the text null, not with the number.
        assertTrue(error is IllegalStateException && error.message == "Unknown state: null")

        // 13: only value 5 closes, and only open surfaces.
        val key = ProviderKey()
        val shut = ProviderKey()
        val surfaces = linkedSetOf(DeferrableSurface().apply { surfaces = arrayListOf<Any>(key) }, DeferrableSurface().apply { open = false; this.surfaces = arrayListOf<Any>(shut) })
        // Value 4 leaves every surface open.
        run(surfaces, 4, 13)
        assertFalse(key.closed)
        run(surfaces, 5, 13)
        // Value 5 closes the key of the open surface and skips the surface already marked as not
        // open.
        assertTrue(key.closed && !shut.closed)

        // 3: light status bars for light colours only.
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        // Mid-grey 128,128,128 counts as light and sets the flag. Black then clears it, so the
        // call also removes a flag set earlier.
        run(window, Color.rgb(128, 128, 128), 3)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        run(window, Color.BLACK, 3)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0)
    }
}

/*
 * Covers DispatchingCallback, which picks its behaviour from its first constructor argument and
 * forwards to the wrapped target. The targets are a sample seeker, a media config builder, video
 * stream-update tagging, tracer span finishing, scope observation for sessions and replay, and web
 * permission results. Each test builds its target by hand with fields set directly, calls one
 * dispatch method and checks the effect on that target.
 */
package app.dispatch

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import io.sentry.android.core.N_2
import io.sentry.android.replay.capture.d_2
import io.sentry.android.replay.capture.q_2
import io.sentry.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DispatchingCallbackTest {
    @Test
    fun sampleIndexIsClampedToTheStream() {
        val seeker = DispatchingCallback(0, X1.t_2(44100, 100000L))
        // At 44100 per second with times in microseconds, 2,000,000 gives 44100 * 2 = 88200.
        // 10,000,000 would pass the end of the 100000-sample stream, so it clamps to the last
        // index, 99999. A negative time clamps to 0.
        assertEquals(listOf(88200L, 99999L, 0L), listOf(seeker.a(2_000_000L), seeker.a(10_000_000L), seeker.a(-5L)))
    }

    @Test
    fun cmcdModeFallsBackToHeadersWithAFreshSessionEachTime() {
        // Builds a config from a source whose mode field holds the given value.
        fun config(mode: Int) = DispatchingCallback(5, B.g_2().also { it.Y = S3.e_2().also { s -> s.e = mode } }).d(r1.z_2("id"))
        // Modes 0 and 1 pass through, while the unknown mode 7 falls back to 0.
        assertEquals(listOf(0, 1, 0), listOf(config(0), config(1), config(7)).map { it.dataTransmissionMode })
        // Every build gets a new session id, even from identical inputs.
        assertNotEquals(config(1).sessionId, config(1).sessionId)
    }

    @Test
    fun streamUpdateTagsTheCompleterAndDropsItsCallbackOnCancel() {
        val capture = E.L0_2()
        val completer = n0.h_2()
        val key = "androidx.camera.video.VideoCapture.streamUpdate"
        // The returned tag is the stream-update key followed by the completer's hash in hex. The
        // same hash is stored under that key on the capture.
        assertEquals(String.format("%s[0x%x]", key, completer.hashCode()), DispatchingCallback(11, capture).e(completer))
        assertEquals(completer.hashCode(), (capture.b.g as E.q0_2).a[key])
        assertEquals(1, capture.b.callbacks.size)
        // Cancelling the completer's future removes the single callback that was registered.
        completer.future.cancel(false)
        assertTrue(capture.b.callbacks.isEmpty())
    }

    @Test
    fun finishedSpanFinishesTheTracerByItsRules() {
        val heard = ArrayList<y2_2>()
        val tracer = v2_2().also { it.q = v2_2.Collector { s -> heard += s } }
        val span = y2_2()
        val callback = DispatchingCallback(0, tracer)
        // With the tracer's finish flag unset, a finished span does not finish the tracer.
        callback.h(span)
        assertNull(tracer.finishedWith)
        tracer.f.a = true
        tracer.f.b = "ok"
        // Once the flag is set, the tracer finishes with the stored status.
        callback.h(span)
        assertEquals("ok", tracer.finishedWith)
        tracer.r.h = 100L
        tracer.r.g = true
        tracer.c += y2_2()
        // With r.g set and a child whose b is unset, no finish is scheduled. Giving that child a b
        // of 5 lets the next call schedule it.
        callback.h(span)
        assertFalse(tracer.finishScheduled)
        tracer.c[0].b = 5L
        callback.h(span)
        assertTrue(tracer.finishScheduled)
        // Every call, including those that changed nothing, hands the span to the collector, which
        // gives four.
        assertEquals(4, heard.size)
    }

    @Test
    fun scopeKeepsTheFirstSessionStartAndReportsEachScreenChange() {
        val start = N_2()
        val scope = V_2().also { it.session = V_2.Session().also { s -> s.X = Date(1000) } }
        // The session start comes from the first scope only; the later date of 2000 is ignored.
        DispatchingCallback(25, start).j(scope)
        scope.session.X = Date(2000)
        DispatchingCallback(25, start).j(scope)
        assertEquals(1000L, start.X.get())

        val changes = ArrayList<Pair<Any?, Any?>>()
        val executor = Executors.newSingleThreadScheduledExecutor()
        val strategy = q_2()
        strategy.a = n2_2()
        strategy.replayId = "r1"
        strategy.executor = executor
        // The d lambda records each screen change as an old-to-new pair.
        strategy.l = d_2().also { it.c = strategy; it.d = { old: Any?, new: Any? -> changes += old to new } }
        val callback = DispatchingCallback(0, strategy)
        scope.screen = "com.app.MainActivity"
        // The screen is reduced to its simple class name, and a repeated screen is not reported
        // again. Clearing the screen reports a change back to null.
        callback.j(scope)
        callback.j(scope)
        scope.screen = null
        callback.j(scope)
        // Changes are delivered on the strategy's executor, so the executor must finish before the
        // list is checked.
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals(listOf(null to "MainActivity", "MainActivity" to null), changes)
        // Observing the scope also writes the strategy's replay id into the scope.
        assertEquals("r1", scope.replayId)
    }

    @Test
    fun permissionResultsGrantWebResourcesAndAnswerGeolocationOnce() {
        val client = db.c_2()
        val answers = ArrayList<Boolean>()
        client.s0 = GeolocationPermissions.Callback { _, allow, _ -> answers += allow }
        client.t0 = "https://example.org"
        val granted = ArrayList<String>()
        client.q0 = object : PermissionRequest() {
            override fun getOrigin() = Uri.EMPTY
            override fun getResources() = arrayOf<String>()
            override fun grant(resources: Array<String>) { granted += resources }
            override fun deny() {}
        }
        client.r0 = ArrayList()
        val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.CAMERA")
        val callback = DispatchingCallback(0, client)
        // Granted fine location answers geolocation with true, and the denied audio permission is
        // dropped. Granted camera becomes the web video-capture resource. All the pending request
        // fields are then cleared.
        assertTrue(callback.onRequestPermissionsResult(1, permissions, intArrayOf(0, -1, 0)))
        assertEquals(listOf(true), answers)
        assertEquals(listOf("android.webkit.resource.VIDEO_CAPTURE"), granted)
        assertTrue(client.q0 == null && client.r0 == null && client.s0 == null)
        client.v0 += "android.permission.CAMERA"
        // With camera added to v0 and everything denied, the call returns false. Geolocation is
        // not answered again, and camera is the only permission recorded as requested.
        assertFalse(callback.onRequestPermissionsResult(1, permissions, intArrayOf(-1, -1, -1)))
        assertEquals(listOf(true), answers)
        assertEquals(listOf("android.permission.CAMERA"), client.requested)
    }
}

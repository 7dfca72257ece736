/*
 * Robolectric tests for DispatchRunnable. Each test builds its targets from plain fields, runs a
 * dispatch with a kind number and arguments synchronously through run(), then checks fields,
 * recorded calls or thrown errors.
 */
package app.background.tasks

import audio.AudioSource
import audio.AudioSourceCloser
import capture.ResultInfo
import com.facebook.react.bridge.Promise
import download.DownloadCallback
import events.Dispatcher
import futures.CompletionCallback
import futures.TaskFuture
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.PlayerHost
import providers.ProviderKey
import results.ResultCallback
import streams.AudioStream
import surfaces.SurfaceRegistry
import surfaces.OpenGlRenderer
import timelines.Timeline

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun timelineSetsLiveAndDataTypeAndNotifiesOnlyOncePrepared() {
        // Used as the first timeline's duration. After that dispatch the host must be live and
        // prepared while the listener stays silent.
        val unset = -9223372036854775807L
        val calls = mutableListOf<String>()
        val host = PlayerHost().apply { listener = PlayerHost.Listener { duration, seekable, live -> calls += "$duration $seekable $live" } }
        DispatchRunnable(host, 8, Timeline(unset, true)).run()
        assertTrue(host.live && host.prepared && calls.isEmpty())
        assertEquals(7, host.dataType)
        // lengthKnown and metadata are set before the second dispatch. That dispatch must clear
        // live and notify exactly once, and the listener's "duration seekable live" text reads
        // "500 true false".
        host.lengthKnown = true
        host.metadata = Any()
        DispatchRunnable(host, 8, Timeline(500L, true)).run()
        assertFalse(host.live || host.activeTimeline.isSeekable)
        assertEquals(1, host.dataType)
        assertEquals(listOf("500 true false"), calls)
    }

    @Test
    fun audioSourceSwapsStreamsByStateAndQueuesItsCloseOnce() {
        val closes = mutableListOf<Runnable>()
        // The executor stores queued runnables instead of running them, so closes counts how many
        // closes were queued.
        val closer = AudioSourceCloser().apply { executor = Executor { closes += it } }
        val source = AudioSource().apply { state = 2; this.closer = closer; input = AudioStream() }
        val stream = AudioStream()
        // In state 2 the swap takes effect. The state 4 dispatch that follows must leave stream in
        // place.
        DispatchRunnable(source, 27, stream).run()
        source.state = 4
        DispatchRunnable(source, 27, AudioStream()).run()
        assertSame(stream, source.currentStream)
        source.state = 3
        // In state 3 a swap fails with AssertionError, and the test expects that error to escape
        // run().
        assertThrows(AssertionError::class.java) { DispatchRunnable(source, 27, AudioStream()).run() }
        val done = CompletionCallback()
        // The two-argument form takes a CompletionCallback. In state 3 it completes the callback
        // and queues nothing.
        DispatchRunnable(source, done).run()
        assertTrue(done.done && closes.isEmpty())
        source.state = 1
        // From state 1 the source ends in state 3, with no current stream and its input closed.
        DispatchRunnable(source, CompletionCallback()).run()
        assertTrue(source.state == 3 && source.currentStream == null && source.input.closed.get())
        source.state = 2
        DispatchRunnable(source, CompletionCallback()).run()
        // Across the last two dispatches, exactly one close was queued.
        assertEquals(1, closes.size)
    }

    @Test
    fun smallHandlersKeepTheirOrderCountAndErrorRules() {
        val registry = SurfaceRegistry().apply { renderer = OpenGlRenderer() }
        // The renderer is set, yet the handler still throws IllegalStateException. requestCount
        // shows the request was counted before the throw.
        assertThrows(IllegalStateException::class.java) { DispatchRunnable(registry, 4, ResultInfo()).run() }
        assertEquals(1, registry.requestCount)

        val completion = CompletionCallback()
        val future = object : TaskFuture() {
            // Asserting inside cancel proves the completion is already marked done when the future
            // is cancelled.
            override fun cancel(mayInterrupt: Boolean): Boolean { assertTrue(completion.done); return super.cancel(mayInterrupt) }
        }
        DispatchRunnable(completion, 0, future).run()
        assertTrue(future.isCancelled)

        val result = ResultCallback()
        DispatchRunnable(app.dispatch.ValueSupplier { throw IOException() }, 10, result).run()
        assertTrue(result.exception is IOException)
        // Errors are not caught the way exceptions are: StackOverflowError escapes run() instead
        // of being stored in result.
        assertThrows(StackOverflowError::class.java) { DispatchRunnable(app.dispatch.ValueSupplier { throw StackOverflowError() }, 10, result).run() }

        val dispatcher = Dispatcher().apply { currentKey = ProviderKey() }
        DispatchRunnable(dispatcher, 18, ProviderKey()).run()
        // The same dispatcher gets a new key and then its current key; only one of the two
        // dispatches may refresh it.
        DispatchRunnable(dispatcher, 18, dispatcher.currentKey).run()
        assertEquals(1, dispatcher.refreshes)
    }

    @Test
    fun outputSurfaceIsRegisteredAndItsCloseListenerReleasesItOnce() {
        val registry = SurfaceRegistry().apply { renderer = OpenGlRenderer().apply { thread = Thread() } }
        val key = surfaces.SurfaceKey().apply { surface = android.view.Surface(android.graphics.SurfaceTexture(0)) }
        DispatchRunnable(registry, 3, key).run()
        assertEquals(listOf(key.surface), registry.renderer.surfaces)
        val onClose = key.closeListener as app.pipeline.CallbackDispatcher
        // Accepting twice checks that a repeated close does not fail. Afterwards the key must be
        // closed, both lists empty and the renderer released.
        onClose.accept(null)
        onClose.accept(null)
        assertTrue(key.closed && registry.outputSurfaces.isEmpty() && registry.renderer.surfaces.isEmpty())
        assertTrue(registry.renderer.released.get())
    }

    @Test
    fun codePushCallbacksDeliverTheFileTheErrorAndTheUnzipResult() {
        val got = mutableListOf<Any?>()
        val callback = DownloadCallback { file, error -> got += file; got += error }
        val file = File("bundle.zip")
        val error = IOException()
        // Kind 22 passes the file with a null error, and kind 23 passes a null file with the
        // error. So got reads file, null, null, error.
        DispatchRunnable(callback, 22, file).run()
        DispatchRunnable(callback, 23, error).run()
        val promise = object : Promise {
            override fun resolve(value: Any?) { got += value }
            override fun reject(code: String?, message: String?) { got += code }
            override fun reject(code: String?, throwable: Throwable?) {}
            override fun reject(code: String?, message: String?, throwable: Throwable?) {}
        }
        // Kind 24 resolves with a non-null path. With null it rejects "UNZIP_FAILED" through the
        // two-argument reject, the only overload here that records anything.
        DispatchRunnable("/b/index.bundle", 24, promise).run()
        DispatchRunnable(null, 24, promise).run()
        assertEquals(listOf(file, null, null, error, "/b/index.bundle", "UNZIP_FAILED"), got)
    }
}

/*
 * Exercises TaskRunnable, one runnable type whose constructor arguments and type code select among
 * many unrelated jobs. These cover measurement start-up, delayed tasks, IPC timeouts,
 * connection-failure resolution, future continuations, an ordered executor's worker, barcode
 * statistics and scanner release. They also cover resource callbacks, task chaining, swipe
 * settling and reference cleanup. Each test wires the collaborators by hand, runs the runnable and
 * asserts on their fields. Where work goes to the background executor, awaitBackground is called
 * before checking.
 */
package app.dispatch2

import android.app.*
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.apimanager.*
import app.barcode.BarcodeScannerCore
import app.cache.DetectorCache
import app.dispatchers.HandlerDispatcher
import app.dragging.DragController
import app.engine.*
import app.events.*
import app.executors.DirectExecution
import app.futures.ResultFailures
import app.holder.PostQueue
import app.jobs.*
import app.listenable.FutureContinuation
import app.measurement.*
import app.messaging.*
import app.playservices.ConnectionFailure
import app.request.ResourceRequest
import app.sequential.OrderedExecutor
import app.shared.*
import app.support.*
import app.talnono.ScannerHolder
import app.taskcompletion.TaskCompletion
import app.tasks.*
import app.taskstate.CompletableState
import com.google.android.gms.common.api.GoogleApiActivity
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.LinkedList
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Creates a measurement service with start time 1000, lets the caller adjust it, runs the
     * type-17 start-up on it and returns the service for inspection.
     */
    private fun started(configure: MeasurementService.() -> Unit = {}) =
        MeasurementService(app).apply { startTime = 1000L; configure() }.also { TaskRunnable(InitParams(), 17, it).run() }

    @Test
    fun safelistIsKeptOnlyWhenEveryNameIsValid() {
        // Returns the safelist produced when the metadata names the given string-array resource,
        // or when there is no metadata.
        fun safelist(resource: Int?) = started {
            if (resource != null) config.metadata = Bundle().apply { putInt("analytics.safelisted_events", resource) }
        }.appInfo.safelistedEvents
        assertEquals(app.resources.getStringArray(android.R.array.emailAddressTypes).toList(), safelist(android.R.array.emailAddressTypes))
        // The phone-type array contains a name with a space, and that one name is enough for the
        // whole list to be rejected.
        assertTrue(app.resources.getStringArray(android.R.array.phoneTypes).any { it.contains(' ') })
        assertNull(safelist(android.R.array.phoneTypes))
        assertNull(safelist(null))
    }

    @Test
    fun firstOpenIsWrittenOnceUnlessTheAppIdChanges() {
        val prefs = app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        fun start(admobId: String, firstOpen: Long, time: Long) = started {
            initAppId = admobId; origin = "am"; uploadPossible = true; startTime = time
            preferences.firstOpenTime.value = firstOpen
            preferences.instanceId.value = "id"
        }.preferences
        // The first start, with a first-open time of 0, records the start time 1000.
        val first = start("A", 0L, 1000L)
        assertEquals(1000L, first.firstOpenTime.get())
        // These values show which preferences survive the next two starts.
        prefs.edit().putBoolean("measurement_enabled", false).putString("other", "x").commit()
        // With the same app id, both the first-open time and the instance id are kept.
        val again = start("A", 1000L, 2000L)
        assertEquals(1000L, again.firstOpenTime.get())
        assertEquals("id", again.instanceId.get())
        // A new app id resets the first-open time to the start time 3000 and clears the instance
        // id. It removes other keys but keeps measurement_enabled, and it stores the new id.
        val changed = start("B", 1000L, 3000L)
        assertEquals(3000L, changed.firstOpenTime.get())
        assertNull(changed.instanceId.get())
        assertFalse(prefs.getBoolean("measurement_enabled", true))
        assertFalse(prefs.contains("other"))
        assertEquals("B", prefs.getString("admob_app_id", null))
    }

    @Test
    fun healthMonitorIntervalIsClampedThenMustBePositive() {
        val flag = MeasurementFlags.monitorInterval
        val saved = flag.value
        // The flag is global, so its old value is put back whatever happens.
        try {
            flag.value = -5L
            // A negative interval makes start-up throw IllegalArgumentException.
            assertThrows(IllegalArgumentException::class.java) { started() }
            flag.value = 7L
            // An interval of 7 passes through unchanged.
            assertEquals(7L, started().preferences.healthMonitor.interval)
        } finally {
            flag.value = saved
        }
    }

    @Test
    fun delayedTaskPostsItselfFromMainAndFiresOncePerScheduling() {
        val fired = LinkedBlockingQueue<Thread>()
        val task = object : DelayedTask() { override fun fire() { fired += Thread.currentThread() } }.apply { scheduledAt = 5L }
        val runnable = TaskRunnable(ScheduledComponent(MeasurementService(app)), 16, task)
        // Run from the main thread, the task does not fire inline but on a different thread.
        runnable.run()
        val worker = fired.poll(5, TimeUnit.SECONDS)
        assertTrue(worker != null && worker !== Thread.currentThread())
        // Two more runs, one from a background thread and one from main, fire nothing further for
        // the same scheduling.
        Thread { runnable.run() }.apply { start(); join() }
        runnable.run()
        assertNull(fired.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun ipcTimeoutFailsOnlyAPendingRequestAndUnbindsWhenIdle() {
        val connection = IpcConnection()
        val (one, two, late) = listOf(IpcRequest(1), IpcRequest(2), IpcRequest(3))
        connection.pendingRequests.put(1, one)
        connection.pendingRequests.put(2, two)
        // Request 1 is pending and times out. Request 3 was never registered, so its timeout
        // changes nothing.
        for (request in listOf(one, late)) TaskRunnable(connection, 4, request).run()
        assertEquals("Timed out waiting for response", one.failure.message)
        // Request 2 is still pending, so the connection stays bound.
        assertTrue(late.failure == null && !connection.unbound)
        // Timing out the last pending request leaves the connection idle, and it unbinds.
        TaskRunnable(connection, 4, two).run()
        assertTrue(connection.unbound)
    }

    @Test
    fun resolverStartsTheResolutionShowsAnErrorDialogOrReportsUnresolved() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intents = mutableListOf<Intent>()
        val resolver = ErrorResolver().apply { this.activity = activity; host = ActivityHost { intent, _ -> intents += intent } }
        fun resolve(code: Int, resolution: PendingIntent? = null) =
            TaskRunnable(FailedConnection(ConnectionFailure(code).apply { this.resolution = resolution }, 4), 7, resolver).run()
        // Code 5 without a resolution, while the resolver is not started, does nothing.
        resolve(5)
        assertNull(resolver.unresolved)
        resolver.started = true
        val resolution = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // Once the resolver is started, code 6 with a resolution is launched through an intent
        // aimed at GoogleApiActivity.
        resolve(6, resolution)
        assertEquals(GoogleApiActivity::class.java.name, intents.single().component!!.className)
        // Code 2 is shown as an availability error dialog.
        resolve(2)
        assertEquals(2, resolver.availability.shownErrorCode)
        resolver.pendingFailure.set("pending")
        // With no install session open, code 18 counts as resolved and clears the pending failure.
        resolve(18)
        assertEquals(1, resolver.resolved)
        assertNull(resolver.pendingFailure.get())
        val installer = app.packageManager.packageInstaller
        // An open install session for the services package makes code 18 show an updating dialog
        // instead.
        installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply { setAppPackageName("com.google.android.gms") })
        resolver.pendingFailure.set("pending")
        resolve(18)
        val updating = ShadowDialog.getLatestDialog()
        assertTrue(updating.isShowing && resolver.resolved == 1)
        // The package-added broadcast dismisses the dialog, counts a second resolution and clears
        // the pending failure. A repeated broadcast leaves the count at 2.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!updating.isShowing && resolver.resolved == 2 && resolver.pendingFailure.get() == null)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, resolver.resolved)
        resolver.pendingFailure.set("pending")
        // Code 5 with a pending failure reports it as unresolved with that code and clears the
        // pending failure.
        resolve(5)
        assertEquals(5, resolver.unresolved.errorCode)
        assertNull(resolver.pendingFailure.get())
    }

    @Test
    fun futureResumesTheContinuationUnlessCancelledOrTheJobEnded() {
        val job = TaskJob().apply { active = true }
        val context = JobLookup().apply { elements[JobLookup.KEY] = job }
        val continuation = FutureContinuation().apply {
            delegate = object : ResumableContinuation {
                override fun resumeOn(dispatcher: HandlerDispatcher?) {}
                override fun context() = context
            }
        }
        // Completes a future in the given state and runs type 8 to resume the continuation from
        // it.
        fun complete(state: Any?) = TaskRunnable(PendingFuture().apply { this.state = state }, 8, continuation).run()
        complete("v")
        assertEquals("v", continuation.resumed)
        val boom = IOException()
        complete(FailureState(boom))
        // A failure state resumes the continuation with the wrapped exception rather than
        // throwing.
        assertEquals(ResultFailures.wrap(boom), continuation.resumed)
        // A failure without a cause throws ExecutionException, and the cancelled sentinel throws
        // CancellationException.
        assertThrows(ExecutionException::class.java) { complete(FailureState(null)) }
        assertThrows(CancellationException::class.java) { complete(BaseFuture.CANCELLED) }
        job.active = false
        // Once the job is inactive, even a plain value throws CancellationException.
        assertThrows(CancellationException::class.java) { complete("w") }
    }

    /**
     * Waits up to five seconds for a marker task on the shared background executor to run. Tests
     * call this after handing work to that executor.
     */
    private fun awaitBackground() {
        val latch = CountDownLatch(1)
        BackgroundExecutor.INSTANCE.execute { latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun drainClaimsTheExecutorOncePerDrainAndKeepsAnInterruptToItsTask() {
        val executor = OrderedExecutor()
        val worker = TaskRunnable(executor)
        val seen = mutableListOf<String>()
        // The first task sees no interrupt and then sets one, which must not reach the next task.
        executor.queue.add { seen += "a ${Thread.currentThread().isInterrupted}"; Thread.currentThread().interrupt() }
        // A throwing task is logged and does not stop the drain.
        executor.queue.add { throw IllegalStateException("logged, not thrown") }
        executor.queue.add { seen += "c ${Thread.currentThread().isInterrupted} $worker" }
        worker.run()
        // Task c sees no interrupt, and the worker reports itself as running while inside it.
        assertEquals("a false", seen[0])
        assertTrue(seen[1], seen[1].startsWith("c false SequentialExecutorWorker{running="))
        // After the drain, the interrupt set by task a is present on the calling thread again;
        // Thread.interrupted both checks and clears it.
        assertTrue(Thread.interrupted())
        // The drain claimed the executor once, and the worker then reports IDLE.
        assertEquals(1L, executor.workerRunCount)
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString())
        // With worker state 4 the run does nothing: the count stays 1 and the task stays queued.
        executor.workerState = 4
        executor.queue.add { seen += "x" }
        worker.run()
        assertTrue(executor.workerRunCount == 1L && executor.queue.size == 1)
        executor.workerState = 1
        // From state 1, an Error thrown by a task leaves run, unlike the earlier exception. The
        // run still counts, and the state is 1 afterwards.
        executor.queue.push { throw AssertionError() }
        assertThrows(AssertionError::class.java) { worker.run() }
        assertTrue(executor.workerState == 1 && executor.workerRunCount == 2L)
    }

    @Test
    fun aggregationSendsNearestRankPercentilesPerOptionsAndDropsTheSamples() {
        val logger = EventLogger()
        val stats = StatsMultimap()
        val first = ScannerOptions()
        // The samples are given unsorted; sorted they are 10, 20, 30, 40.
        stats.map[first] = mutableListOf(40L, 10L, 30L, 20L)
        stats.map[ScannerOptions()] = LinkedList(listOf(7L))
        logger.pendingStats[EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION] = stats
        TaskRunnable(logger, ScannerHolder().apply { scanner = BarcodeScannerCore().apply { thickModel = true } }).run()
        awaitBackground()
        val events = logger.sent.map { it.event.aggregatedEvent }
        // Nearest rank over 4 samples: p25 takes rank ceil(1) = 10, the median rank 2 = 20 and p75
        // rank 3 = 30. The mean is 100 / 4 = 25.
        assertEquals(listOf(25L, 10L, 10L, 20L, 30L, 40L), events[0].latency.stats.run { listOf(mean, min, p25, median, p75, max) })
        assertEquals(listOf(7L, 7L, 7L), events[1].latency.stats.run { listOf(min, median, max) })
        // The counts are the sample totals, 4 and 1, and the first event carries the options
        // object itself.
        assertEquals(listOf(4, 1), events.map { it.count })
        assertSame(first, events[0].options)
        assertEquals(ModelType.TYPE_THICK, logger.sent[0].event.modelType)
        // Stats that were sent are removed from the pending map.
        assertTrue(logger.pendingStats.isEmpty())
    }

    @Test
    fun releaseClosesTheEngineOnlyAtZeroAndClearsTheCachesEveryTime() {
        var closes = 0
        val logger = EventLogger()
        val scanner = BarcodeScannerCore().apply {
            engine = BarcodeScannerCore.Engine { closes++ }
            eventLogger = logger
            options = ScannerOptions().apply { formats = 256 }
            // With two references held, the first release only decrements.
            refCount.set(2)
            initialized.set(true)
        }
        val source = TaskSource()
        DetectorCache.entries["k"] = 1
        // Each release clears the detector cache and completes its task source, even while the
        // engine stays open.
        TaskRunnable(scanner, 2, source).run()
        assertTrue(closes == 0 && scanner.initialized.get() && DetectorCache.entries.isEmpty() && source.task.complete)
        TaskRunnable(scanner, 2, TaskSource()).run()
        // The second release reaches zero, closes the engine once and marks the scanner
        // uninitialized. Its options are then logged on the background executor.
        assertTrue(closes == 1 && !scanner.initialized.get())
        awaitBackground()
        assertEquals(256, logger.sent.single().event.options.formats)
        // Releasing past zero throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { TaskRunnable(scanner, 2, TaskSource()).run() }
    }

    @Test
    fun futureCallbackTakesTheFailureFastPathOrTheDoneResult() {
        val got = mutableListOf<Any?>()
        val listener = object : CompletionListener {
            override fun failed(failure: Throwable?) { got += failure }
            override fun succeeded(result: Any?) { got += result }
        }
        val boom = IOException()
        // get throws here, so the failure can only be read from the future's state.
        val trusted = object : InternalFuture() { override fun get(): Any = throw AssertionError("get called") }
        trusted.state = FailureState(boom)
        TaskRunnable(trusted, 0, listener).run()
        // A plain base future in a failure state reports the same cause.
        TaskRunnable(BaseFuture().apply { state = FailureState(boom) }, 0, listener).run()
        // A completed standard-library future is read through get and reports its value.
        TaskRunnable(CompletableFuture.completedFuture("ok"), 0, listener).run()
        assertEquals(listOf(boom, boom, "ok"), got)
        // toString names only the listener.
        assertEquals("TaskRunnable{$listener}", TaskRunnable(null, 0, listener).toString())
    }

    @Test
    fun readyCallbackRunsOnlyWhileRegisteredAndTheCountAlwaysDrops() {
        val job = LoadJob().apply { pending = 2; dataSource = "disk" }
        val request = ResourceRequest()
        job.callbacks.entries += CallbackEntry(request, DirectExecution.direct)
        // While the request is registered, the job hands it its resource, acquires the resource
        // once and removes the entry.
        TaskRunnable(request, 12, job).run()
        assertSame(job.resource, request.resource)
        assertTrue(job.resource.acquired == 1 && job.callbacks.entries.isEmpty())
        val removed = ResourceRequest()
        // An unregistered request gets nothing, but the pending count still drops, going from 2 to
        // 0 over the two runs.
        TaskRunnable(removed, 12, job).run()
        assertNull(removed.resource)
        assertEquals(0, job.pending)
        val failing = object : ResourceRequest() {
            override fun onResourceReady(resource: Any?, dataSource: Any?, fromAlternateKey: Boolean) = throw IOException()
        }
        job.callbacks.entries += CallbackEntry(failing, DirectExecution.direct)
        // A throwing callback surfaces as CallbackFailure; its entry is kept and pending stays 0.
        assertThrows(CallbackFailure::class.java) { TaskRunnable(failing, 12, job).run() }
        assertTrue(job.callbacks.entries.size == 1 && job.pending == 0)
        request.verifier.recycled = true
        // Once the request's verifier is recycled, the run throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { TaskRunnable(request, 12, job).run() }
    }

    @Test
    fun tasksHandOverCompleteAndConsumeByTheirRules() {
        val runner = SequentialRunner().apply { executor = Executor { it.run() } }
        val ran = mutableListOf<Any?>()
        runner.tasks += Runnable { ran += "next" }
        // The next queued task still runs, even though the run ends with the failing task's
        // exception.
        assertThrows(IllegalStateException::class.java) { TaskRunnable(Runnable { error("task") }, runner, false, 15).run() }
        assertEquals(listOf<Any?>("next"), ran)

        // Runs the type-21 step from the source task into a fresh result task and returns that
        // result task.
        fun continued(source: TaskImpl, body: (PendingTask) -> Any?) =
            TaskImpl().also { TaskRunnable(source, 21, ContinuationRunner().apply { resultTask = it; continuation = java.util.function.Function(body) }).run() }
        val io = IOException()
        // A cancelled source cancels the result without calling the continuation or setting an
        // exception.
        continued(TaskImpl().apply { cancel() }) { error("not called") }.run { assertTrue(canceled); assertNull(exception) }
        // A failed source's exception propagates when the continuation reads the value.
        assertSame(io, continued(TaskImpl().apply { fail(io) }) { it.resultValue() }.exception)
        val wrappedError = WrappedExecutionException(AssertionError())
        // A WrappedExecutionException thrown by the continuation becomes the result's exception as
        // is.
        assertSame(wrappedError, continued(TaskImpl()) { throw wrappedError }.exception)
        // A source that succeeded with 2 gives 2 + 1 = 3.
        assertEquals(3, continued(TaskImpl().apply { succeed(2) }) { it.resultValue() as Int + 1 }.result)

        val task = TaskImpl()
        TaskRunnable(Callable<Any> { throw StackOverflowError() }, task, false, 24).run()
        // Even an Error from the callable fails the task, as the cause of the stored exception.
        assertTrue(task.exception.cause is StackOverflowError)
        val completion = TaskCompletion().apply { state = CompletableState() }
        TaskRunnable(Callable<Any> { "v" }, completion, false, 25).run()
        TaskRunnable(Callable<Any> { "w" }, completion, false, 25).run()
        // The second completion is refused, so v is kept and the refusal message is recorded.
        assertEquals("v", completion.state.result)
        assertEquals("Cannot set the result of a completed task.", completion.failure.message)
        // A CancellationException from the callable on the already completed task throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { TaskRunnable(Callable<Any> { throw CancellationException() }, completion, false, 25).run() }

        val posts = TaskRunnable(PostDispatcher { ran += it })
        val post = QueuedPost()
        (posts.payload as PostQueue).add(post)
        // The post added to the payload queue is handed to the dispatcher.
        posts.run()
        assertSame(post, ran.last())
        // Running again with an empty queue throws.
        assertThrows(IllegalStateException::class.java) { posts.run() }
    }

    @Test
    fun settledSwipeTellsTheListenerOnlyOfADismissal() {
        val dismissed = ArrayList<View>()
        fun settle(view: View, dismiss: Boolean) {
            val behavior = SwipeDismissBehavior().apply { a = DragController(); listener = SwipeDismissBehavior.OnDismissListener { dismissed += it } }
            // Settling with dismiss true calls the listener with the view; with false the listener
            // is never called.
            TaskRunnable(behavior, view, dismiss).run()
        }
        val gone = View(app)
        settle(gone, true)
        settle(View(app), false)
        assertEquals(listOf(gone), dismissed)
    }

    @Test
    fun cleanupClearsOnlyReferencesStillTrackedUntilTheSetIsEmpty() {
        val queue = ReferenceQueue<Any>()
        val tracked = HashSet<TrackedReference>()
        val cleared = mutableListOf<String>()
        fun reference(name: String, owners: MutableSet<TrackedReference>) =
            object : TrackedReference(Any(), queue, owners, name) { override fun clear() { cleared += name; super.clear() } }
        val (a, b, stray) = listOf(reference("a", tracked), reference("b", tracked), reference("stray", HashSet()))
        tracked += listOf(a, b)
        // The stray reference is enqueued too, but it is not in the tracked set.
        a.enqueue(); stray.enqueue(); b.enqueue()
        // One run drains the queue until the tracked set is empty, clearing a and b in whatever
        // order they arrive.
        TaskRunnable(queue, 1, tracked).run()
        assertEquals(listOf("a", "b"), cleared.sorted())
        assertTrue(tracked.isEmpty())
    }
}

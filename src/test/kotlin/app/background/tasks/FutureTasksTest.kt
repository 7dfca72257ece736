/*
 * Checks the failure message from TimeoutCallable, and checks that CancelFutureRunnable cancels a
 * scheduled future that is still pending.
 */
package app.background.tasks

import async.PendingFuture
import futures.CompletionCallback
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FutureTasksTest {
    @Test
    fun timeoutFailsTheFutureAndCancelInterrupts() {
        val completion = CompletionCallback()
        val input = object : PendingFuture {
            override fun toString() = "input"
        }
        // call() returns true while the completion receives a TimeoutException. Its message names
        // the input by its toString and the 250 ms limit.
        assertEquals(true, TimeoutCallable(completion, input, 250).call())
        assertTrue(completion.error is TimeoutException)
        assertEquals("Future[input] is not done within 250 ms.", completion.error?.message)

        val scheduler = Executors.newSingleThreadScheduledExecutor()
        try {
            // Scheduled an hour ahead, so it is still pending when cancelled. shutdownNow in
            // finally stops the scheduler thread.
            val future = scheduler.schedule<Unit>({ }, 1, TimeUnit.HOURS)
            CancelFutureRunnable(future, 1).run()
            assertTrue(future.isCancelled)
        } finally {
            scheduler.shutdownNow()
        }
    }
}

/*
 * Verifies the awaitStarted suspend extension against a lifecycle registry that counts its
 * observers. Each await starts its coroutine eagerly, so the coroutine reaches its first
 * suspension before launch returns and the count can be read at once. The test checks four things:
 * a waiter resumes once the state passes STARTED; both cancelling and completing remove the
 * observer; moving to DESTROYED without starting leaves the waiter suspended; and an already
 * started lifecycle returns without registering anything.
 */
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LifecycleAwaiterTest {
    /**
     * The registry needs an owner, but the test never reads its lifecycle, so the getter simply
     * throws.
     */
    private object Owner : LifecycleOwner {
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    /**
     * Tracks additions minus removals, so the test can prove that every registration is undone.
     */
    private class Counting : LifecycleRegistry(Owner) {
        var observers = 0

        override fun addObserver(observer: LifecycleObserver) = super.addObserver(observer).also { observers++ }

        override fun removeObserver(observer: LifecycleObserver) = super.removeObserver(observer).also { observers-- }
    }

    /**
     * UNDISPATCHED together with Unconfined runs awaitStarted on the caller's thread up to its
     * first suspension, so the observer is registered before await returns.
     */
    private fun Counting.await() = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { awaitStarted() }

    @Test
    fun waitsForStartedAndAlwaysRemovesItsObserver() {
        val registry = Counting()
        registry.setCurrentState(State.CREATED)
        val waiting = registry.await()
        val cancelled = registry.await()
        assertFalse(waiting.isCompleted)
        cancelled.cancel()
        // Two waiters registered and the cancelled one removed its own observer, leaving one.
        assertEquals(1, registry.observers)
        // Moving from CREATED to RESUMED passes through STARTED, which resumes the remaining
        // waiter.
        registry.setCurrentState(State.RESUMED)
        assertTrue(waiting.isCompleted && cancelled.isCancelled)
        assertEquals(0, registry.observers)

        // Created straight to destroyed never starts.
        val destroyed = Counting().apply { setCurrentState(State.CREATED) }
        val never = destroyed.await()
        destroyed.setCurrentState(State.DESTROYED)
        assertFalse(never.isCompleted)
        // Cancelling ends the suspended coroutine so it does not stay alive in GlobalScope.
        never.cancel()

        // Already started: returns at once without observing.
        assertTrue(registry.await().isCompleted)
        assertEquals(0, registry.observers)
    }
}

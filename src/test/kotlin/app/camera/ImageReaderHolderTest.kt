/*
 * Exercises ImageReaderHolder's unrelated jobs under Robolectric: static dynamic-range matching
 * and constraint narrowing, a state callback that forwards to a video use case, saved-state
 * attach, restore and save through a lifecycle owner, receiver unregistration, and a re-entrant
 * task queue. Each test fills the holder's shared primary, secondary and flag fields by hand
 * before calling in. The meaning of those fields depends on which constructor and method the test
 * uses.
 */
package app.camera

import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.n_2
import androidx.lifecycle.u_2
import cameracore.DynamicRange
import concurrent.PendingFuture
import constraints.ConstraintProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resolution.ConstraintHolder
import savedstate.SavedStateOwner
import savedstate.SavedStateRegistry
import tasks.Task
import video.Recorder
import video.VideoCaptureUseCase

@RunWith(RobolectricTestRunner::class)
class ImageReaderHolderTest {
    /**
     * Builds a DynamicRange from an encoding and a bit depth, in that order.
     */
    private fun r(encoding: Int, depth: Int) = DynamicRange(encoding, depth)

    /**
     * Runs the block and returns what it threw, or null if it returned, so one assertion can check
     * the exception type.
     */
    private fun fails(block: () -> Unit) = runCatching(block).exceptionOrNull()

    @Test
    fun dynamicRangeRules() {
        // Encoding 2 at depth 0 rejects encoding 1 at depth 10 but accepts encoding 3 at depth 10.
        assertFalse(ImageReaderHolder.isCompatible(r(2, 0), r(1, 10)))
        assertTrue(ImageReaderHolder.isCompatible(r(2, 0), r(3, 10)))
        // With r(0,0) as the first argument the check throws IllegalStateException instead of
        // returning false.
        assertTrue(fails { ImageReaderHolder.isCompatible(r(0, 0), r(3, 0)) } is IllegalStateException)

        val allowed = hashSetOf(r(1, 8), r(4, 10), r(3, 10))
        // r(1,8) is skipped although it is allowed, and r(5,10) is not in the allowed set. r(3,10)
        // is returned even though r(4,10), also allowed, follows it in the linked set.
        assertEquals(r(3, 10), ImageReaderHolder.resolveFromCandidates(r(0, 10), linkedSetOf(r(1, 8), r(5, 10), r(3, 10), r(4, 10)), allowed))
        // When the request is r(1,8), the result is null rather than the identical allowed
        // candidate.
        assertNull(ImageReaderHolder.resolveFromCandidates(r(1, 8), linkedSetOf(r(1, 8)), allowed))

        // The provider answers only for encoding 3, offering r(3,10) and r(4,10); every other
        // range gets an empty set.
        val holder = ConstraintHolder().apply { provider = ConstraintProvider { if (it.encoding == 3) setOf(r(3, 10), r(4, 10)) else emptySet() } }
        val set = hashSetOf(r(3, 10), r(1, 8))
        // With r(0,0) the set keeps both entries, so this input does not narrow it.
        ImageReaderHolder.updateConstraints(set, r(0, 0), holder)
        assertEquals(2, set.size)
        // With r(3,10) the set becomes its intersection with the provider's answer: r(1,8) is
        // dropped, r(3,10) stays, and r(4,10) is not added.
        ImageReaderHolder.updateConstraints(set, r(3, 10), holder)
        assertEquals(setOf(r(3, 10)), set)
        // This set shares nothing with the provider's answer, so the update throws instead of
        // leaving the set empty.
        val disjoint = hashSetOf(r(1, 8))
        assertTrue(fails { ImageReaderHolder.updateConstraints(disjoint, r(3, 10), holder) } is IllegalArgumentException)
        assertTrue(fails { ImageReaderHolder.updateConstraints(disjoint, r(3, 10), holder) } is IllegalStateException)
    }

    @Test
    fun sourceStateFollowsOnlyTheCurrentUpdate() {
        val future = PendingFuture()
        val useCase = VideoCaptureUseCase().apply { pendingUpdate = PendingFuture(); output = Recorder() }
        val holder = ImageReaderHolder().apply { primary = future; secondary = useCase; flag = true }
        // The holder's primary future is not the use case's pendingUpdate yet, so the callback
        // leaves the source state at 0.
        holder.onStateUpdated(null)
        assertEquals(0, useCase.sourceState)
        useCase.pendingUpdate = future
        // Once the futures match and the flag is true, both the use case and its Recorder output
        // move to source state 1.
        holder.onStateUpdated(null)
        assertEquals(1, useCase.sourceState)
        assertEquals(1, useCase.output.videoSourceState)
        useCase.sourceState = 3
        holder.flag = false
        // With the flag false, a state of 3 is left untouched even though the futures still match.
        holder.onStateUpdated(null)
        assertEquals(3, useCase.sourceState)
    }

    @Test
    fun savedStateAttachRestoreAndSave() {
        val lifecycle = u_2()
        // The owner supplies the lifecycle that receives observers, and secondary is the registry
        // the holder builds for it.
        val holder = ImageReaderHolder(SavedStateOwner { lifecycle })
        val registry = holder.secondary as SavedStateRegistry
        // Restoring nested component bundles under the registry key both attaches and restores the
        // registry, and it adds two lifecycle observers.
        holder.performRestore(Bundle().apply { putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", Bundle().apply { putBundle("old", Bundle()) }) })
        assertTrue(registry.attached && registry.restored)
        assertEquals(2, lifecycle.observers.size)
        // Restore and attach each throw when called a second time.
        assertTrue(fails { holder.performRestore(null) } is IllegalStateException)
        assertTrue(fails { holder.performAttach() } is IllegalStateException)
        // A component registered after the restore is saved next to the restored entry, so both
        // names appear under the same outer key.
        registry.components.entries["new"] = savedstate.Saveable { Bundle().apply { putInt("n", 1) } }
        val out = Bundle()
        holder.performSave(out)
        assertEquals(setOf("old", "new"), out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")!!.keySet())

        // Restoring is refused once the lifecycle is already STARTED.
        assertTrue(fails { ImageReaderHolder(SavedStateOwner { u_2().apply { c = n_2.STARTED } }).performRestore(null) } is IllegalStateException)
        val empty = Bundle()
        // Saving with nothing restored or registered writes no outer key at all.
        ImageReaderHolder(SavedStateOwner { u_2() }).performSave(empty)
        assertTrue(empty.isEmpty)
    }

    @Test
    fun receiverAndQueueRunOnce() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = EventReceiver()
        app.registerReceiver(receiver, IntentFilter("x"))
        val holder = ImageReaderHolder().apply { primary = app; secondary = receiver; flag = true }
        // The second unregister call is tolerated, and the flag ends up false.
        holder.unregisterReceiver()
        holder.unregisterReceiver()
        assertFalse(holder.flag)

        val queue = ImageReaderHolder().apply { primary = Any() }
        val ran = mutableListOf<String>()
        // Draining an empty queue does nothing.
        queue.drain(Task())
        // The task enqueues a second one and drains with the Task it was handed. Each task still
        // runs exactly once, in enqueue order, and the flag ends up false.
        queue.enqueue { ran.add("a"); queue.enqueue { ran.add("b") }; queue.drain(it) }
        queue.drain(Task())
        assertEquals(listOf("a", "b"), ran)
        assertFalse(queue.flag)
    }
}

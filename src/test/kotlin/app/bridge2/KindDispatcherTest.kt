/*
 * Robolectric tests for KindDispatcher's many roles. Each test builds a plain target, wraps it
 * with or without a kind number, calls that role's method and checks the target's recorded state.
 * The helpers make 100 by 40 item views at a given spot and bare bounds with only left and top
 * set.
 */
package app.bridge2

import android.text.*
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notifee.core.database.NotifeeCoreDatabase
import camera.ImageFrame
import com.google.firebase.perf.metrics.Trace
import concurrent.CombinedFuture
import continuations.ContinuationHandle
import fragments.Fragment
import fragments.FragmentStateHost
import fragments.LaunchRecord
import futures.ResultCompleter
import layout.ItemBounds
import list.ItemHolder
import list.MoveAnimator
import media.TrackGroups
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import processing.FrameHandler
import session.SessionEntry
import source.MergedPeriod
import tasks.TaskResult
import tasks.TaskState
import tracks.TrackGroupInfo

@RunWith(RobolectricTestRunner::class)
class KindDispatcherTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun holder(left: Int, top: Int) =
        ItemHolder(View(app).apply { layout(left, top, left + 100, top + 40) })

    private fun bounds(left: Int, top: Int) = ItemBounds().also { it.left = left; it.top = top }

    @Test
    fun sharedInstanceTokenKeyAndRestoredPreferences() {
        // getInstance must return one object for repeated calls with the same application.
        val shared = KindDispatcher.getInstance(app)
        assertSame(shared, KindDispatcher.getInstance(app))
        assertSame(NotifeeCoreDatabase.k_2.p(), shared.target)
        // A null second argument appears in the key as the text null.
        assertEquals("a|T|null|*", KindDispatcher.tokenKey("a", null))
        // Kind 13: without the no-backup marker the preferences count as restored and are cleared, once.
        val prefs = app.getSharedPreferences("com.google.android.gms.appid", 0)
        prefs.edit().putString("k", "v").commit()
        KindDispatcher(app, 13)
        assertTrue(prefs.all.isEmpty())
        prefs.edit().putString("k", "v").commit()
        KindDispatcher(app, 13)
        assertEquals("v", prefs.getString("k", null))
    }

    @Test
    fun permissionResultReachesTheRequestingFragmentOnce() {
        val host = FragmentStateHost()
        val heard = ArrayList<Any>()
        host.fragmentStore.active["f1"] = object : Fragment() {
            override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                heard.addAll(listOf(requestCode, permissions.toList(), grantResults.toList()))
            }
        }
        // Request code 7 belongs to fragment f1, which sits in the active store so the result can
        // find it.
        host.pendingLaunches.add(LaunchRecord("f1", 7))
        val dispatcher = KindDispatcher(0, host)
        // linkedMapOf keeps insertion order, so the fragment gets permissions a and b with results
        // 0 (granted) and -1 (denied).
        dispatcher.onResult(linkedMapOf("a" to true, "b" to false))
        // With no launch pending the result is dropped.
        dispatcher.onResult(linkedMapOf("a" to true))
        assertEquals(listOf<Any>(7, listOf("a", "b"), listOf(0, -1)), heard)
    }

    @Test
    fun animateMoveLaysOutMovedItemsAndQueuesTheRestAsRemovals() {
        val list = RecyclerView(app)
        val animator = MoveAnimator().also { list.c1 = it }
        val moved = holder(0, 0)
        // The holder starts in s0's scrap list, and the move must take it out.
        list.s0.scrap.add(moved)
        // Moving from top 0 to top 80 keeps the 100 by 40 size, so the view is laid out at 0, 80,
        // 100, 120.
        KindDispatcher(0, list).animateMove(moved, bounds(0, 0), bounds(0, 80))
        with(moved.itemView) { assertEquals(listOf(0, 80, 100, 120), listOf(left, top, right, bottom)) }
        assertSame(moved, animator.pendingMoves.single()[0])
        assertTrue(list.s0.scrap.isEmpty() && moved.flags and 16 != 0 && list.postedAnimatorRunner)
        // Without post bounds the view's own place is the target; removed holders never move.
        val still = holder(10, 20)
        val removed = holder(0, 0).also { it.addFlags(8) }
        KindDispatcher(0, list).animateMove(still, bounds(10, 20), null)
        KindDispatcher(0, list).animateMove(removed, bounds(0, 0), bounds(5, 5))
        assertEquals(listOf(still, removed), animator.pendingRemovals)
        // Neither still nor removed adds a move, so the earlier move stays the only entry.
        assertEquals(1, animator.pendingMoves.size)
    }

    @Test
    fun animatePersistenceHidesNewAndUnmovedItems() {
        val list = RecyclerView(app)
        val animator = MoveAnimator().also { list.c1 = it }
        val added = holder(0, 0)
        val same = holder(0, 0)
        val moved = holder(0, 0)
        val dispatcher = KindDispatcher(0, list)
        // An item with no pre bounds and an item whose bounds did not change both go to additions
        // with alpha 0. The item that moved keeps alpha 1 and is queued as a move.
        dispatcher.animatePersistence(added, null, bounds(0, 0))
        dispatcher.animatePersistence(same, bounds(3, 4), bounds(3, 4))
        dispatcher.animatePersistence(moved, bounds(0, 0), bounds(7, 0))
        assertEquals(listOf(added, same), animator.pendingAdditions)
        assertEquals(listOf(0f, 0f, 1f), listOf(added, same, moved).map { it.itemView.alpha })
        assertSame(moved, animator.pendingMoves.single()[0])
    }

    /**
     * A test double that is both a TaskState, with canceled set from the constructor, and a
     * TaskResult with a fixed error and value.
     */
    private class Task(private val e: Exception?, private val v: Any?, cancel: Boolean) : TaskState(), TaskResult<Any?> {
        init { canceled = cancel }
        override fun getError() = e
        override fun getValue() = v
    }

    @Test
    fun completionPrefersErrorThenCancellationAndAttachesOneCompleter() {
        val calls = ArrayList<Any?>()
        val continuation = object : ContinuationHandle {
            override fun cancel(cause: Throwable?) { calls += "cancel" }
            override fun resumeWith(result: Any?) { calls += result }
        }
        val error = IllegalStateException("x")
        KindDispatcher(0, continuation).run {
            // An error wins even when canceled is true and arrives as a failure result.
            // Cancellation without an error calls cancel. A plain success hands 2 to resumeWith.
            onComplete(Task(error, null, true))
            onComplete(Task(null, 1, true))
            onComplete(Task(null, 2, false))
        }
        assertEquals(listOf("Failure($error)", "cancel", 2), listOf(calls[0].toString(), calls[1], calls[2]))

        val future = CombinedFuture<Any?>()
        val resolver = KindDispatcher(0, future)
        val completer = ResultCompleter<Any?>()
        // The returned tag embeds the resolver's toString. A second attach throws, and the first
        // completer stays on the future.
        assertEquals("ListFuture[$resolver]", resolver.attachCompleter(completer))
        assertThrows(IllegalStateException::class.java) { resolver.attachCompleter(ResultCompleter()) }
        assertSame(completer, future.completer)
    }

    @Test
    fun dominantColorIsTheFirstLongestSpanMadeOpaque() {
        val text = SpannableString("abcdefghij")
        // The spans have lengths 4, 4 and 2, all with alpha 0. The expected value is the first
        // length-4 span's color with alpha set to FF.
        text.setSpan(ForegroundColorSpan(0x00FF0000), 0, 4, 0)
        text.setSpan(ForegroundColorSpan(0x0000FF00), 4, 8, 0)
        text.setSpan(ForegroundColorSpan(0x000000FF), 8, 10, 0)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(), 1000).build()
        assertEquals(0xFFFF0000.toInt(), KindDispatcher(0, layout).w())
    }

    @Test
    fun mergedPeriodIsPreparedOnceByTheLastChild() {
        val groups = Array(5) { TrackGroupInfo() }
        fun child(vararg g: TrackGroupInfo) = MergedPeriod().also { it.trackGroups = TrackGroups(arrayOf(*g)) }
        val prepared = ArrayList<MergedPeriod>()
        val period = MergedPeriod()
        // Two children are pending, one with two groups and one with three.
        period.pendingPreparations = 2
        period.children = arrayOf(child(groups[0], groups[1]), child(groups[2], groups[3], groups[4]))
        period.callback = object : MergedPeriod.Callback {
            override fun onPrepared(p: MergedPeriod) { prepared += p }
            override fun requestContinueLoading(source: MergedPeriod) {}
        }
        val dispatcher = KindDispatcher(0, period)
        // The first completion leaves trackGroups null. The second merges all five groups in child
        // order and calls onPrepared once with the period.
        dispatcher.completeLoad()
        assertNull(period.trackGroups)
        dispatcher.completeLoad()
        assertEquals(groups.toList(), period.trackGroups.groups.toList())
        assertEquals(listOf(period), prepared)
    }

    @Test
    fun frameIsReleasedEvenWhenTheHandlerThrows() {
        val image = ImageFrame()
        assertThrows(RuntimeException::class.java) {
            // The handler's RuntimeException still propagates, yet the frame must be closed
            // afterwards.
            KindDispatcher(0, FrameHandler { throw RuntimeException() }).analyze(image)
        }
        assertTrue(image.closed)
    }

    @Test
    fun traceRecordNestsSubtracesAndKeepsNonNullSessions() {
        fun trace(name: String) = Trace(name).also { it.x0 = Trace.Timer(1000, 50); it.y0 = Trace.Timer(0, 80) }
        val root = trace("root")
        val child = trace("child")
        // Three levels deep, so the record has to nest subtraces recursively.
        child.u0 += trace("grand")
        root.u0 += child
        val session = SessionEntry()
        // Root holds a null session and a real one. Only the real one may reach the record, and
        // the child, given no sessions, gets an empty list.
        root.t0.add(null)
        root.t0.add(session)
        val record = KindDispatcher(19, root).toProto()
        assertEquals(listOf("root", 30L), listOf(record.name, record.durationUs))
        assertEquals("grand", record.subtraces[0].subtraces[0].name)
        assertEquals(listOf(session), record.sessions)
        assertTrue(record.subtraces[0].sessions.isEmpty())
    }
}

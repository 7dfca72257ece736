/*
 * Exercises MultiRoleHolder under Robolectric in six roles, each built through its own
 * constructor. The roles are child bookkeeping for a RecyclerView with hidden children, a caching
 * encoder-profile source filtered by dynamic range, and the same source resized by a
 * stretched-resolution quirk. They also include a tag DAO over in-memory SQLite, a constraint
 * tracker fed by state trackers, and a DRM license fetcher that follows redirects. The tests check
 * the results and also the calls the holder makes on its fakes, so the order of steps inside each
 * test matters.
 */
package app.holder

import android.app.job.JobInfo
import android.content.ComponentName
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.PersistableBundle
import android.view.View
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import callbacks.ChildCallback
import cameraimpl.EncoderProfiles
import cameraimpl.ProfilesProvider
import cameraimpl.Quirks
import cameraimpl.VideoProfile
import capture.DynamicRange
import constants.DrmUuids
import constraints.ConstraintsCallback
import datasource.DataRequest
import datasource.DataSourceFactory
import datasource.ResponseCodeException
import drm.DrmCallbackException
import drm.KeyRequest
import list.ItemHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trackers.BatteryNotLowTracker
import trackers.StateTracker
import widget.RecyclerLayoutParams
import workcore.Trackers

@RunWith(RobolectricTestRunner::class)
class MultiRoleHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each child's layout params hold a viewHolder that wraps the view itself, and holderOf reads
     * it back. The default width -1 passes the page check at the end of the first test, while 100
     * fails it.
     */
    private fun child(width: Int = -1) = View(context).also {
        it.layoutParams = RecyclerLayoutParams(width, -1).apply { viewHolder = ItemHolder(it) }
    }

    private fun holderOf(view: View) = (view.layoutParams as RecyclerLayoutParams).viewHolder

    @Test
    fun childBookkeepingSkipsHiddenChildren() {
        val recycler = RecyclerView(context)
        val children = MultiRoleHolder(ChildCallback(recycler))
        val (a, b, c, d) = List(4) { child() }
        children.addViewAt(-1, a, false)
        children.addViewAt(-1, b, true)
        children.addViewAt(-1, c, false)
        // Index 1 counts visible children only, so d lands after the hidden b.
        children.addViewAt(1, d, true)
        // The raw order starts as a, b (hidden), c. Visible index 1 already meant c, so d goes in
        // front of it.
        assertEquals(listOf(a, b, d, c), List(4) { children.getUnfilteredChildAt(it) })
        // Visible index 0 is a at raw 0 and visible index 1 is c at raw 3. Index 2 is past the
        // visible children and -1 is out of range, so both give -1.
        assertEquals(listOf(0, 3, -1, -1), listOf(0, 1, 2, -1).map { children.findPositionOffset(it) })
        assertSame(c, children.getViewAt(1))
        assertEquals(2, children.getHiddenViewCount())
        // Outside a layout, hiding changes the view at once; 4 is
        // View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS.
        assertEquals(4, b.importantForAccessibility)

        // While a layout runs, the accessibility change waits; unhiding restores the saved value.
        c.importantForAccessibility = 1
        // While the counter is nonzero, hideView stores 4 on the holder and adds the holder to
        // recycler.H1, leaving the view itself untouched.
        recycler.layoutOrScrollCounter = 1
        children.hideView(c)
        assertEquals(4, holderOf(c).pendingAccessibilityState)
        assertEquals(listOf(holderOf(c)), recycler.H1)
        assertEquals(1, c.importantForAccessibility)
        recycler.layoutOrScrollCounter = 0
        children.unhideView(c)
        assertEquals(1, c.importantForAccessibility)
        // The view kept 1 because the hide never reached it, and unhiding resets the saved value
        // to 0.
        assertEquals(0, holderOf(c).savedAccessibilityImportance)

        // Detach marks the holder; attach at visible index 0 goes after the hidden b and d.
        children.detachViewAt(0)
        // Detach sets bit 256 in the holder flags and attach clears it; the second attach below
        // fails because the bit is already clear.
        assertEquals(256, holderOf(a).flags and 256)
        assertEquals(3, recycler.childCount)
        children.attachViewAt(a, 0, a.layoutParams, false)
        // After the detach the raw list is b, d, c. Visible index 0 is c at raw 2, so a is
        // inserted at raw 2.
        assertSame(a, recycler.getChildAt(2))
        assertEquals(0, holderOf(a).flags and 256)
        val error = assertThrows(IllegalArgumentException::class.java) { children.attachViewAt(a, 0, a.layoutParams, false) }
        assertTrue(error.message!!.startsWith("Called attach on a child which is not detached: "))

        // With attach listeners (ViewPager2), pages must match the parent.
        recycler.S0 = mutableListOf(Any())
        // Once S0 is non-empty, a child 100 wide is rejected with an exception rather than added.
        val page = assertThrows(IllegalStateException::class.java) { children.addViewAt(-1, child(width = 100), false) }
        assertEquals("Pages must fill the whole ViewPager2 (use match_parent)", page.message)
    }

    private fun video(width: Int, height: Int, bitDepth: Int, hdrFormat: Int) =
        VideoProfile(2, "video/avc", 1000, 30, width, height, 1, bitDepth, 0, hdrFormat)

    /**
     * hasFormat answers from the map without logging. Each getFormat call is logged in asked, so a
     * test can count how often the holder reached the provider.
     */
    private class Profiles(val byQuality: Map<Int, EncoderProfiles>) : ProfilesProvider {
        val asked = mutableListOf<Int>()
        override fun hasFormat(quality: Int) = quality in byQuality
        override fun getFormat(quality: Int): EncoderProfiles? = byQuality[quality].also { asked += quality }
    }

    @Test
    fun videoFormatsAreFilteredByDynamicRangeAndCached() {
        val sdr = video(1920, 1080, 8, 0)
        val hlg = video(1920, 1080, 10, 1)
        val provider = Profiles(mapOf(6 to EncoderProfiles(60, 2, listOf("aac"), listOf(sdr, hlg)),
            5 to EncoderProfiles(60, 2, emptyList<Any>(), listOf(video(1280, 720, 10, 1)))))
        // DynamicRange(1, 8) keeps only the profile with bit depth 8 and HDR format 0; the audio
        // list and duration pass through unchanged.
        val holder = MultiRoleHolder(provider, DynamicRange(1, 8))
        val full = holder.getFormat(6)!!
        assertEquals(listOf(sdr), full.videoProfiles)
        assertEquals(listOf("aac"), full.audioProfiles)
        assertEquals(60, full.durationSeconds)
        assertSame(full, holder.getFormat(6))
        // No 8-bit SDR profile at 720p: null, and the null is cached too.
        assertFalse(holder.hasFormat(5))
        assertNull(holder.getFormat(5))
        assertFalse(holder.hasFormat(3))
        assertEquals(listOf(6, 5), provider.asked)
        // On the same provider, DynamicRange(3, 10) keeps only the 10-bit profile with HDR format
        // 1.
        assertEquals(listOf(hlg), MultiRoleHolder(provider, DynamicRange(3, 10)).getFormat(6)!!.videoProfiles)
    }

    @Test
    fun stretchedResolutionQuirkResizesByQualityAndCaches() {
        // Every quality starts from the same 640x360 profiles, so each output shows only the
        // quirk's size for that quality.
        val profiles = EncoderProfiles(30, 2, listOf("aac"), listOf(video(640, 360, 8, 0), video(640, 360, 10, 1)))
        val provider = Profiles(mapOf(4 to profiles, 5 to profiles, 6 to profiles, 8 to profiles))
        val holder = MultiRoleHolder(provider, Quirks(listOf("other", StretchedVideoResolutionQuirk())))
        fun sizes(quality: Int) = (holder.getFormat(quality)!!.videoProfiles as List<VideoProfile>).map { "${it.width}x${it.height}" }
        // The target heights are 480, 720 and 1080, with width = height*4/3, giving 640, 960 and
        // 1440. Both profiles of a quality are resized.
        assertEquals(listOf("640x480", "640x480"), sizes(4))
        assertEquals(listOf("960x720", "960x720"), sizes(5))
        assertEquals(listOf("1440x1080", "1440x1080"), sizes(6))
        // Resizing changes only the size, so the second profile keeps bit depth 10.
        assertEquals(listOf(10), (holder.getFormat(6)!!.videoProfiles as List<VideoProfile>).drop(1).map { it.bitDepth })
        // Quality 8 gets no resize, and the provider's own object comes back.
        assertSame(profiles, holder.getFormat(8))
        assertTrue(holder.hasFormat(4))
        // Each quality reached the provider exactly once; the later hasFormat(4) was answered from
        // the cache.
        assertEquals(listOf(4, 5, 6, 8), provider.asked)
        // Unknown quality: null (cached); no quirk: the profiles as they are.
        assertNull(holder.getFormat(7))
        assertSame(profiles, MultiRoleHolder(provider, Quirks(listOf("other"))).getFormat(4))
    }

    @Test
    fun tagsAreInsertedOnceAndQueriedByBoundId() {
        // create(null) opens an in-memory database, which is lost when it is closed.
        val sqlite = SQLiteDatabase.create(null)
        val dao = MultiRoleHolder(WorkDatabase_Impl(sqlite))
        dao.insertTags("w1", setOf("upload", "sync"))
        dao.insertTags("w2", setOf("sync"))
        // Inserting a pair that already exists adds no row, so w1 keeps two tags.
        dao.insertTags("w1", setOf("sync"))
        assertEquals(setOf("upload", "sync"), dao.getTagsForWorkSpec("w1").toSet())
        assertEquals(2, dao.getTagsForWorkSpec("w1").size)
        assertEquals(listOf("sync"), dao.getTagsForWorkSpec("w2"))
        assertEquals(emptyList<String>(), dao.getTagsForWorkSpec(null))
        // The quote characters are matched as part of the id value, so the query returns nothing
        // rather than every tag.
        assertEquals(emptyList<String>(), dao.getTagsForWorkSpec("w1' OR '1'='1"))
        sqlite.close()
    }

    /**
     * The work spec id goes into the extras under EXTRA_WORK_SPEC_ID. The job id comes from the
     * hash of the id string, and charging and battery-not-low are the only constraints set.
     */
    private fun spec(id: String, charging: Boolean, batteryNotLow: Boolean): JobInfo =
        JobInfo.Builder(id.hashCode(), ComponentName("p", "p.Service"))
            .setRequiresCharging(charging).setRequiresBatteryNotLow(batteryNotLow)
            .setExtras(PersistableBundle().apply { putString("EXTRA_WORK_SPEC_ID", id) }).build()

    @Test
    fun replaceWorkSpecsReportsOnlyAfterEveryControllerIsReplaced() {
        val events = mutableListOf<String>()
        val callback = object : ConstraintsCallback {
            override fun onAllConstraintsMet(workSpecIds: List<String>) { events += "met $workSpecIds" }
            override fun onAllConstraintsNotMet(workSpecIds: List<String>) { events += "notMet $workSpecIds" }
        }
        val charging = StateTracker(true)
        val battery = BatteryNotLowTracker(false)
        // Charging starts satisfied and battery-not-low does not.
        val tracker = MultiRoleHolder(Trackers(charging, battery, StateTracker(true), StateTracker(null)), callback)
        tracker.replaceWorkSpecs(listOf(spec("w1", true, true), spec("w2", true, false)))
        // The charging controller reports first, but w1 is already held back by the battery one.
        assertEquals(listOf("met [w2]", "notMet [w1]"), events)
        assertFalse(tracker.areAllConstraintsMet("w1"))
        assertTrue(tracker.areAllConstraintsMet("w2"))

        events.clear()
        // Only the battery controller reports, and only w1 depends on it, so w2 is not reported
        // again.
        battery.setState(true)
        assertEquals(listOf("met [w1]"), events)

        // Replacing again detaches the callbacks first, so a controller left empty reports nothing.
        events.clear()
        tracker.replaceWorkSpecs(listOf(spec("w3", false, true)))
        assertEquals(listOf("met [w3]"), events)
        assertTrue(charging.listeners.isEmpty())
        // The charging listener is gone because no spec needs it, while exactly one battery
        // listener remains; resetControllers then removes that one too.
        assertEquals(1, battery.listeners.size)
        tracker.resetControllers()
        assertTrue(battery.listeners.isEmpty())
    }

    /**
     * One object acts as both factory and data source, so every open is recorded on the same
     * instance.
     */
    private class Server(val redirects: Int, val code: Int = 307) : DataSourceFactory, DataSourceFactory.DataSource {
        val opened = mutableListOf<DataRequest>()
        var left = byteArrayOf(7, 8)
        override fun createDataSource() = this
        override fun open(request: DataRequest): Long {
            opened += request
            if (opened.size <= redirects) throw ResponseCodeException(code, mapOf("Location" to listOf("https://l/${opened.size}")))
            return 2
        }
        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (left.isEmpty()) return -1
            left.copyInto(buffer, offset)
            // Bytes 7 and 8 are delivered once; then the buffer is emptied so the next read
            // returns -1.
            return left.size.also { left = ByteArray(0) }
        }
        override fun getUri(): Uri = opened.last().uri
        override fun getResponseHeaders() = emptyMap<String, List<String>>()
        override fun close() {}
    }

    @Test
    fun licenseRequestsFollowAtMostFiveRedirectsWithSchemeHeaders() {
        // Five redirects plus the first request make six opens, and the sixth succeeds.
        val server = Server(5)
        val drm = MultiRoleHolder("https://default", server)
        drm.setHeader("X-Token", "t")
        val body = byteArrayOf(1)
        // The request's empty URL falls back to the holder's default, and the response is every
        // byte read until end of stream.
        assertEquals(listOf<Byte>(7, 8), drm.getLicenseResponse(DrmUuids.PLAYREADY, KeyRequest(body, "")).toList())
        assertEquals(listOf("https://default") + (1..5).map { "https://l/$it" }, server.opened.map { it.uri.toString() })
        val headers = server.opened.last().httpRequestHeaders
        // PlayReady adds an XML content type and a SOAPAction header next to the header set on the
        // holder. The body array is passed through as the same reference.
        assertEquals("text/xml", headers["Content-Type"])
        assertEquals("http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense", headers["SOAPAction"])
        assertEquals("t", headers["X-Token"])
        assertSame(body, server.opened.last().httpBody)

        val tooMany = Server(6)
        val error = assertThrows(DrmCallbackException::class.java) {
            MultiRoleHolder("https://default", tooMany).getLicenseResponse(DrmUuids.CLEARKEY, KeyRequest(body, "https://own"))
        }
        // A sixth redirect goes over the limit. The exception wraps the last 307 and records l/5
        // as the last URI reached.
        assertEquals(307, (error.cause as ResponseCodeException).responseCode)
        assertEquals("https://l/5", error.uriAfterRedirects.toString())
        assertEquals("application/json", tooMany.opened[0].httpRequestHeaders["Content-Type"])
        // Other response codes are not followed.
        val notFound = Server(3, code = 404)
        assertThrows(DrmCallbackException::class.java) { MultiRoleHolder.executeKeyRequest(notFound, "https://x", null, emptyMap()) }
        // A 404 fails after one open, with no retry.
        assertEquals(1, notFound.opened.size)
        val none = assertThrows(DrmCallbackException::class.java) {
            MultiRoleHolder("", server).getLicenseResponse(DrmUuids.CLEARKEY, KeyRequest(body, null))
        }
        // Neither the holder nor the request gives a URL, and the cause says so.
        assertEquals("No license URL", none.cause!!.message)
    }
}

/*
 * Covers getMimeType, the insets-to-map conversion and resetViewDescendantTags. The MIME lookup
 * reads the extension of the last path segment, ignoring the query, the fragment and letter case,
 * and consults MimeTypeOverrides. The insets map converts pixels to dp using the screen density.
 * The tag reset walks a view tree, runs the release callbacks of any held descendants newest
 * first, and makes sure every view carries a ViewTagHolder.
 */
package app.support

import android.view.View
import android.widget.FrameLayout
import com.facebook.react.bridge.WritableNativeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SupportViewsTest {
    @Test
    fun mimeTypeComesFromTheLastSegmentsExtensionOverridesFirst() {
        // Only the last segment counts. The dotted folder a.b and the .gif and .jpg after ? and #
        // play no part, and PNG matches regardless of case.
        assertEquals("image/png", getMimeType("https://x.org/a.b/Pic.PNG?v=1.gif#p.jpg"))
        // The .png belongs to a folder name, and the last segment, file, has no extension, so the
        // result is null.
        assertNull(getMimeType("https://x.org/a.png/file"))
        assertNull(getMimeType("  "))
        MimeTypeOverrides["png"] = "image/x-override"
        // The override map is shared state, so the finally block removes the entry even if the
        // assertion fails.
        try {
            assertEquals("image/x-override", getMimeType("pic.png"))
        } finally {
            MimeTypeOverrides.remove("png")
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun insetsAreMappedByEdgeNameInDp() {
        // xhdpi has density 2, so insets of 10, 20, 30 and 41 px map to 5, 10, 15 and 20.5 dp.
        val map = toMap(EdgeInsets(10f, 20f, 30f, 41f)) as WritableNativeMap
        assertEquals(mapOf("top" to 5.0, "right" to 10.0, "bottom" to 15.0, "left" to 20.5), map.values)
    }

    @Test
    fun everyViewGetsATagHolderAndHeldDescendantsAreReleasedLastFirst() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = View(context)
        root.addView(inner)
        inner.addView(leaf)
        val released = mutableListOf<String>()
        val holder = ViewTagHolder()
        listOf("a", "b", "c").forEach { name -> holder.descendants.add(ViewTagHolder.Descendant { released.add(name) }) }
        // Only the middle view gets a prepared holder, with three release callbacks added in the
        // order a, b, c.
        inner.setTag(R.id.view_descendants, holder)

        root.resetViewDescendantTags()

        // The callbacks run in reverse of the order they were added.
        assertEquals(listOf("c", "b", "a"), released)
        // The existing holder on inner is kept rather than replaced, while root and leaf, which
        // had none, each receive a new one.
        assertTrue(inner.getTag(R.id.view_descendants) === holder)
        assertTrue(root.getTag(R.id.view_descendants) is ViewTagHolder && leaf.getTag(R.id.view_descendants) is ViewTagHolder)
    }
}

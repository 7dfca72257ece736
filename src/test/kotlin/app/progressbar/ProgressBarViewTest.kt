/*
 * Checks that the progress-bar container refuses to apply props until a style is set, and then
 * builds exactly one styled ProgressBar child from those props. The style is set first, then
 * progress, animating and indeterminate; applyProps pushes them onto the child. A later style
 * change puts a new child in place instead of reconfiguring the old one.
 */
package app.progressbar

import android.view.View
import android.widget.ProgressBar
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressBarViewTest {
    @Test
    fun propsNeedAStyleAndApplyToTheStyledBar() {
        val view = ProgressBarView(RuntimeEnvironment.getApplication())
        // With no style set, applyProps throws the bridge's illegal-argument exception instead of
        // creating a bar.
        val error = runCatching { view.applyProps() }.exceptionOrNull()
        assertTrue(error is JSApplicationIllegalArgumentException)

        view.setStyle("Horizontal")
        view.progress = 0.25
        view.animating = true
        view.applyProps()
        val bar = view.getChildAt(0) as ProgressBar
        assertEquals(1, view.childCount)
        // The bar uses a 0 to 1000 scale, so a progress of 0.25 becomes 250.
        assertEquals(1000, bar.max)
        assertEquals(250, bar.progress)
        assertEquals(View.VISIBLE, bar.visibility)

        // A new style replaces the bar; stopped animation hides it but keeps its space.
        view.setStyle("Large")
        view.animating = false
        view.indeterminate = true
        view.applyProps()
        val large = view.getChildAt(0) as ProgressBar
        assertEquals(1, view.childCount)
        assertNotSame(bar, large)
        assertTrue(large.isIndeterminate)
        assertEquals(View.INVISIBLE, large.visibility)
    }
}

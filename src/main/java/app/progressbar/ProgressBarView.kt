/*
 * Hosts a single ProgressBar inside a FrameLayout and applies color, indeterminate, animating and
 * progress fields to it. setStyle creates the bar and replaces any earlier one. applyProps then
 * pushes the current field values onto the bar, and it throws if setStyle hasn't run. Progress is
 * a fraction scaled onto a 0..1000 range.
 */
package app.progressbar

import android.content.Context
import android.graphics.PorterDuff
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.facebook.react.R
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.views.progressbar.ReactProgressBarViewManager

class ProgressBarView(context: Context) : FrameLayout(context) {
    private var progressBar: ProgressBar? = null
    internal var color: Int? = null
    internal var indeterminate = false
    internal var animating = false
    internal var progress = 0.0

    private fun setColor(progressBar: ProgressBar) {
        val mode = PorterDuff.Mode.SRC_IN
        // Tints whichever drawable matches the bar's current mode, so applyProps sets
        // isIndeterminate first. With no drawable, it returns without change.
        val progressDrawable = if (progressBar.isIndeterminate) {
            progressBar.indeterminateDrawable
        } else {
            progressBar.progressDrawable
        } ?: return
        val color = color
        if (color != null) {
            progressDrawable.setColorFilter(color, mode)
        } else {
            // A null color removes any earlier tint.
            progressDrawable.clearColorFilter()
        }
    }
    fun applyProps() {
        val progressBar = progressBar ?: throw JSApplicationIllegalArgumentException("setStyle() not called")
        progressBar.isIndeterminate = indeterminate
        setColor(progressBar)
        // A fraction of 0.25 becomes 250 of 1000, and toInt drops any remainder.
        progressBar.setProgress((progress * 1000).toInt())
        // INVISIBLE hides the bar but keeps its layout space.
        progressBar.visibility = if (animating) VISIBLE else INVISIBLE
    }
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        (getTag(R.id.react_test_id) as String?)?.let {
            info.viewIdResourceName = it
        }
    }

    internal fun setStyle(styleName: String?) {
        val progressBar = ReactProgressBarViewManager.createProgressBar(context, ReactProgressBarViewManager.Companion.getStyleFromString(styleName))
        progressBar.max = 1000
        this.progressBar = progressBar
        // Removing the old bar first means a style change leaves exactly one child.
        removeAllViews()
        addView(progressBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

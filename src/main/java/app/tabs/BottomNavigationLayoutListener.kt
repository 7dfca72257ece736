/*
 * Listens for layout changes on a view and turns its new bounds into a text description of
 * position and size.
 */
package app.tabs

import android.view.View

internal class BottomNavigationLayoutListener : View.OnLayoutChangeListener {
    /**
     * Width and height come from right - left and bottom - top; bounds 0, 0, 1080, 200 give "{0,
     * 0} {1080, 200}".
     */
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The layout-change message is built but not emitted.
        StringBuilder("BottomNavigationView layout changed {").append(left).append(", ").append(top).append("} {").append(
            right -
                    left
        ).append(", ").append(bottom - top).append("}").toString()
    }
}

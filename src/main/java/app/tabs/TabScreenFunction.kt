/*
 * Adapts a TabScreen to a one-argument function whose behaviour kind selects: kind 0 passes the
 * value as a Drawable to TabScreenViewManager.a, and any other kind tests a TabScreenChild.
 */
package app.tabs

import android.graphics.drawable.Drawable
import com.swmansion.rnscreens.gamma.tabs.TabScreenViewManager

internal class TabScreenFunction(
    private val owner: TabScreen,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> TabScreenViewManager.a(owner, value as Drawable?)
            else -> {
                val child = value as TabScreenChild
                // Identity comparison, so a child matches only this exact TabScreen instance.
                child.tabScreen === this.owner
            }
        }
    }
}

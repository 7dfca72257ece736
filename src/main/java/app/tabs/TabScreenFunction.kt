package app.tabs

import android.graphics.drawable.Drawable
import com.swmansion.rnscreens.gamma.tabs.TabScreenViewManager

internal class TabScreenFunction(
    private val owner: TabScreen,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind 0 hands the drawable to TabScreenViewManager. Any other kind answers whether a
     * TabScreenChild belongs to owner.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> TabScreenViewManager.a(owner, obj as Drawable?)
            else -> {
                val s = obj as TabScreenChild
                // This is a reference-identity check, not equals.
                s.tabScreen === this.owner
            }
        }
    }
}

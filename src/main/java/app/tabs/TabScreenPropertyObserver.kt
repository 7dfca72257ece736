/*
 * Reacts to changes of delegated properties on a TabScreen or a TabIconDrawable, with kind
 * choosing which reaction runs. Kinds 0 to 3 and 5 forward the old and new values to
 * TabScreen.onPropertyChanged, cast to the type of that property. Kind 4 resolves a drawable
 * resource name to a Drawable and passes it to setIcon. The TabIconDrawable constructor fixes kind
 * at 6, which marks the icon invalidated and asks it to redraw when the value changes.
 */
package app.tabs

import android.graphics.drawable.Drawable
import android.util.Log
import android.content.Context
import app.common.PropertyObserverBase
import app.drawable.TabIconDrawable
import app.shape.ShapeType
import kotlin.reflect.KProperty

internal class TabScreenPropertyObserver : PropertyObserverBase {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (this.kind) {
            0 -> TabScreen.onPropertyChanged(this.target as TabScreen, oldValue as String?, newValue as String?)
            1 -> TabScreen.onPropertyChanged(this.target as TabScreen, oldValue as String?, newValue as String?)
            2 -> TabScreen.onPropertyChanged(this.target as TabScreen, oldValue as Int?, newValue as Int?)
            3 -> TabScreen.onPropertyChanged(this.target as TabScreen, oldValue as Int?, newValue as Int?)
            4 -> {
                val drawableResName = newValue as String?
                if (drawableResName != oldValue as String?) {
                    val targetTab : TabScreen = this.target as TabScreen

                    val reactContext: Context = targetTab.reactContext

                    // Looks the icon up in the app's drawables first, then in the system ones.
                    var drawable: Drawable? = null
                    // A null name skips both lookups and passes null to setIcon.
                    if (drawableResName != null) {
                        val iconDrawableResId =
                            reactContext.resources.getIdentifier(drawableResName, "drawable", reactContext.packageName)
                        // getIdentifier returns 0 when no resource matches, so only a positive id
                        // is loaded; otherwise the system package is tried.
                        if (iconDrawableResId > 0) {
                            drawable = od.d_2.a(reactContext, iconDrawableResId)
                        } else {
                            val systemDrawableResId =
                                reactContext.resources.getIdentifier(drawableResName, "drawable", "android")
                            if (systemDrawableResId > 0) {
                                drawable = od.d_2.a(reactContext, systemDrawableResId)
                            } else {
                                // An unresolved name still reaches setIcon, with null, after the
                                // warning.
                                Log.w(TAG, "TabScreen could not resolve drawable resource with the name $drawableResName")
                            }
                        }
                    }
                    targetTab.setIcon(drawable)
                }
            }
            5 -> TabScreen.onPropertyChanged(this.target as TabScreen, oldValue as Drawable?, newValue as Drawable?)
            else -> if (oldValue != newValue) {
                val icon = this.target as TabIconDrawable
                icon.invalidated = true
                icon.invalidateSelf()
            }
        }
    }

    /**
     * Both constructors pass 9 to the base class; this one passes null as the second argument and
     * takes kind from the caller, while the icon constructor passes ShapeType.SOLID.
     */
    constructor(target: TabScreen, kind: Int) : super(9, null) {
        this.kind = kind
        this.target = target
    }
    constructor(target: TabIconDrawable) : super(9, ShapeType.SOLID) {
        this.kind = 6
        this.target = target
    }

    // Selects which observed property this instance handles.
    private val kind : Int
    /**
     * Typed as Any because it holds either a TabScreen or a TabIconDrawable; each branch casts it
     * to the type its kind expects.
     */
    private val target: Any

    companion object {
        private const val TAG = "TabScreen"
    }
}

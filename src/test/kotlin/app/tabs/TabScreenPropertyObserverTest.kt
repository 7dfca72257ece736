/*
 * Exercises TabScreenPropertyObserver, a property delegate whose kind argument decides how a set
 * value reaches its TabScreen, and TabScreenFunction, which applies a value to a tab by kind. Kind
 * 4 turns an icon name into a drawable, looking in the app's resources first and then the
 * platform's. Kind 2 reports a change to the tab's listener only when the value differs from the
 * last one. Both are driven by calling setValue directly with a throwaway backing property.
 */
package app.tabs

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TabScreenPropertyObserverTest {
    /**
     * Serves only as the property reference passed to setValue; the tests never read it.
     */
    private var property: Any? = null
    private val tab = TabScreen(RuntimeEnvironment.getApplication())

    @Test
    fun iconNameResolvesAppDrawableThenAndroidsElseNone() {
        val observer = TabScreenPropertyObserver(tab, 4)
        observer.setValue(this, ::property, "tab_icon")
        // tab_icon resolves from the app's resources and comes back as a GradientDrawable.
        assertTrue(tab.icon is GradientDrawable)
        observer.setValue(this, ::property, "ic_menu_add")
        // ic_menu_add is not an app drawable but is found among the platform's, so the tab gets a
        // different drawable type.
        assertNotNull(tab.icon)
        assertFalse(tab.icon is GradientDrawable)
        observer.setValue(this, ::property, "no_such_icon")
        assertNull(tab.icon)

        val kept = ColorDrawable()
        tab.icon = kept
        // After the icon was assigned directly, an unknown name leaves it in place, whereas the
        // earlier unknown name cleared an icon that had come from a name.
        observer.setValue(this, ::property, "no_such_icon")
        assertSame(kept, tab.icon)
        // A null name clears the icon.
        observer.setValue(this, ::property, null)
        assertNull(tab.icon)
    }

    @Test
    fun attributeKindsReportOnlyRealChangesAndFunctionsMatchTheirTab() {
        var changes = 0
        tab.changeListener = { changes++ }
        val observer = TabScreenPropertyObserver(tab, 2)
        observer.setValue(this, ::property, 1)
        observer.setValue(this, ::property, 1)
        observer.setValue(this, ::property, 2)
        // Setting 1 twice and then 2 reports two changes, because the repeated 1 is not a change.
        assertEquals(2, changes)

        val child = TabScreenChild().apply { tabScreen = tab }
        // Kind 1 answers whether the child belongs to this tab: true for its own tab, false for
        // another tab on the same context.
        assertEquals(true, TabScreenFunction(tab, 1).invoke(child))
        assertEquals(false, TabScreenFunction(TabScreen(tab.reactContext), 1).invoke(child))
        val icon = ColorDrawable()
        // Kind 0 stores the given drawable as the tab's icon.
        TabScreenFunction(tab, 0).invoke(icon)
        assertSame(icon, tab.icon)
    }
}

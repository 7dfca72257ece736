/*
 * Prints the state after a full start instead of asserting it, for reading in the run's output. It
 * shows the root view's class and module name, the two RTL flags that I18nUtil keeps in shared
 * preferences, and the instance manager's package count, module count and bundle file.
 */
package com.melnodex.melnodex

import android.content.Context
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reacthost.RootView

// The README's start command: the host creates MainApplication, then MainActivity, and this prints
// what the screen holds.
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The RootView must be the first child of the content view, or the cast throws.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RootView
        val i18n = app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
        println("Main screen: ${root.javaClass.simpleName} \"${root.moduleName}\"")
        println("RCTI18nUtil_forceRTL=${i18n.getBoolean("RCTI18nUtil_forceRTL", false)} RCTI18nUtil_allowRTL=${i18n.getBoolean("RCTI18nUtil_allowRTL", false)}")
        val manager = root.instanceManager!!
        println("Packages: ${manager.packages.size}, native modules: ${manager.nativeModules.size}, bundle file: ${manager.jsBundleFile}")
    }
}

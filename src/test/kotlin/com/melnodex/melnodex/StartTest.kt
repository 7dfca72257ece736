/*
 * Checks what MainApplication sets up on start: the layout direction from the stored APP_LANG, the
 * instance manager's packages, the bundle address kept under RXPush, and the root view that
 * MainActivity shows. rtlFlags reads the two flags that React Native's I18nUtil stores.
 * restartWithLang stores a language and then runs onCreate again, so each call sees the state the
 * previous start left.
 */
package com.melnodex.melnodex

import android.content.Context
import app.bridge.ReactPackagesProvider
import app.modules.ModulePackage
import app.core.CorePackage
import io.invertase.notifee.NotifeePackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reacthost.RootView

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    private fun rtlFlags(): Pair<Boolean, Boolean> {
        val i18n = app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
        return i18n.getBoolean("RCTI18nUtil_forceRTL", false) to i18n.getBoolean("RCTI18nUtil_allowRTL", false)
    }

    private fun restartWithLang(lang: String) {
        // commit writes synchronously, so the language is stored before onCreate reads it.
        app.getSharedPreferences("com.melnodex.melnodex_preferences", Context.MODE_PRIVATE).edit().putString("APP_LANG", lang).commit()
        app.onCreate()
    }

    @Test
    fun startSetsDirectionFromAppLang() {
        // With no APP_LANG stored, both flags start true. "EN" clears both and "FA" sets them
        // again, so each start overwrites the flags of the one before.
        assertEquals(true to true, rtlFlags())
        restartWithLang("EN")
        assertEquals(false to false, rtlFlags())
        restartWithLang("FA")
        assertEquals(true to true, rtlFlags())
    }

    @Test
    fun startBuildsInstanceManagerFromPackages() {
        val manager = app.reactNativeHost.reactInstanceManager
        // The asserts depend on order: CorePackage first, NotifeePackage at index 4, and the
        // ModulePackage of kind 8 last, out of 41.
        assertEquals(41, manager.packages.size)
        assertTrue(manager.packages[0] is CorePackage)
        assertTrue(manager.packages[4] is NotifeePackage)
        assertEquals(8, (manager.packages.last() as ModulePackage).kind)
        assertNull(manager.jsBundleFile)
    }

    @Test
    fun bundleAddressCountsOnlyForTheVersionThatStoredIt() {
        val push = app.getSharedPreferences("RXPush", Context.MODE_PRIVATE)
        // An address stored while the RXPush number is 2 gives null, but the same address stored
        // under 1 comes back. So getLastAddress accepts the address only for that number.
        push.edit().putString("lastAddress", "/data/b.bundle").putInt("RXPush", 2).commit()
        val host = app.reactNativeHost as ReactPackagesProvider
        assertNull(host.getLastAddress())
        push.edit().putInt("RXPush", 1).commit()
        assertEquals("/data/b.bundle", host.getLastAddress())
    }

    @Test
    fun mainActivityShowsMelnodexRootView() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as RootView
        assertEquals("Melnodex", root.moduleName)
        val manager = app.reactNativeHost.reactInstanceManager
        // The root view shares the application's instance manager rather than making its own, and
        // the manager's React context points at this activity.
        assertSame(manager, root.instanceManager)
        assertSame(activity, manager.currentReactContext!!.currentActivity)
        assertTrue(manager.nativeModules.any { it is SharedPrefModule })
    }
}

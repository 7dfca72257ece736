/*
 * Exercises each native module that ModulePackage(8) creates against Robolectric's
 * MainApplication, one test per module. JUnit makes a new instance for each test, so the context
 * and module list are rebuilt each time, and a currentActivity set in one test doesn't carry into
 * another. module picks the one module of a type. call hands a module method a fresh
 * RecordingPromise, then drains the main looper so that results posted to the main thread are in
 * before the test reads value or code.
 */
package com.melnodex.melnodex

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Looper
import app.modules.ModulePackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeArray
import com.melnodex.melnodex.package_opener.PackageOpenerModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import testing.RecordingPromise
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val context = ReactApplicationContext(app)
    private val modules: List<NativeModule> = ModulePackage(8).createNativeModules(context)

    /**
     * single() fails the test if the package creates no module of type T, or more than one.
     */
    private inline fun <reified T> module() = modules.filterIsInstance<T>().single()

    private fun call(block: (RecordingPromise) -> Unit) = RecordingPromise().also {
        block(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsAreStoredAndReadBack() {
        val prefs = module<SharedPrefModule>()
        // A key that was never set reads back as an empty string, not null.
        assertEquals("", call { prefs.getItem("APP_LANG", it) }.value)
        call { prefs.setItem("APP_LANG", "EN", it) }
        assertEquals("EN", call { prefs.getItem("APP_LANG", it) }.value)
        // getAll resolves an array of [key, value] arrays, and the pair stored here is expected
        // first.
        val all = call { prefs.getAll(it) }.value as WritableNativeArray
        assertEquals(listOf("APP_LANG", "EN"), (all.getArray(0) as WritableNativeArray).values)
        // The next start reads the stored language: "EN" is left to right.
        app.onCreate()
        // Reading with a default of true makes the assert fail both when onCreate wrote true and
        // when it wrote nothing at all.
        val i18n = app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
        assertEquals(false, i18n.getBoolean("RCTI18nUtil_forceRTL", true))
    }

    @Test
    fun fileCheck() {
        val check = module<FileCheckModule>()
        val file = File.createTempFile("exists", ".txt")
        assertEquals(true, call { check.doesFileExist(file.path, it) }.value)
        file.delete()
        assertEquals(false, call { check.doesFileExist(file.path, it) }.value)
        // A null path rejects with FILE_CHECK_ERROR instead of resolving false.
        assertEquals("FILE_CHECK_ERROR", call { check.doesFileExist(null, it) }.code)
    }

    @Test
    fun rootCheckReadsTheBuildTags() {
        val root = module<RootCheckModule>()
        // Build.TAGS is static final, so it is changed by reflection. The two results can differ
        // only if the module reads TAGS on each call.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys")
        assertEquals(false, call { root.isDeviceRooted(it) }.value)
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        assertEquals(true, call { root.isDeviceRooted(it) }.value)
    }

    @Test
    fun credentialsNeedAnActivityAndComeBackAsSaved() {
        val credentials = module<CredentialModule>()
        assertEquals("NO_ACTIVITY", call { credentials.getPassword(it) }.code)
        assertEquals("NO_ACTIVITY", call { credentials.savePassword("u", "p", it) }.code)
        context.currentActivity = Robolectric.buildActivity(Activity::class.java).get()
        val none = call { credentials.getPassword(it) }
        // settled tells a null result apart from a promise that was never settled.
        assertEquals(true, none.settled)
        assertNull(none.value)
        assertEquals(true, call { credentials.savePassword("ali", "secret", it) }.value)
        @Suppress("UNCHECKED_CAST")
        val saved = (call { credentials.getPassword(it) }.value as com.facebook.react.bridge.WritableNativeMap).values
        assertEquals(mapOf("username" to "ali", "password" to "secret"), saved)
    }

    @Test
    fun packageOpenerStartsAnInstalledApp() {
        val opener = module<PackageOpenerModule>()
        // A package that isn't installed resolves false rather than rejecting. The app's own
        // package starts an activity whose component is MainActivity.
        assertEquals(false, call { opener.openPackage("com.example.missing", it) }.value)
        assertEquals(true, call { opener.openPackage(app.packageName, it) }.value)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}

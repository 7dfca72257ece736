/*
 * Checks which React Native modules and view managers ModulePackage creates for each integer kind.
 * Kinds 0 to 18 select fixed sets. Any kind outside that range gets a single RestartModule and no
 * view managers. Also checks the module infos that ModuleInfoProvider reports for each group.
 */
package app.modules

import app.talnono.ModuleInfoProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativerestart.RestartModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModulePackageTest {
    private val context = ReactApplicationContext(RuntimeEnvironment.getApplication())

    /**
     * A new package is built for each call, so kinds never share instances.
     */
    private fun modules(kind: Int) = ModulePackage(kind).createNativeModules(context).map { it.name }

    private fun views(kind: Int) = ModulePackage(kind).createViewManagers(context).map { it.name }

    @Test
    fun kindsGiveTheirModulesAndViewManagers() {
        // Names come back in creation order, and the list comparison checks that order.
        assertEquals(
            listOf("SharedPrefModule", "RXCodePushModule", "FileCheckModule", "RootCheckModule", "CredentialManager", "PackageOpenerModule"),
            modules(8),
        )
        assertEquals(listOf("CameraViewModule", "CameraDevicesManager"), modules(6))
        assertEquals(listOf("CameraViewManager"), views(6))
        assertEquals(listOf("RCTVideo"), views(7))
        assertEquals(listOf("PagerViewViewManager"), views(18))
        // These kinds create no native modules, though kind 18 still gives a view manager.
        for (kind in listOf(1, 2, 16, 18)) assertEquals(emptyList<String>(), modules(kind))
        // The assertion message names any kind that comes back empty.
        for (kind in (0..18) - setOf(1, 2, 16, 18)) assertTrue("kind $kind", modules(kind).isNotEmpty())
    }

    @Test
    fun outOfRangeKindGivesRestartModuleAndNoViews() {
        for (kind in listOf(-1, 19, 20)) {
            assertTrue(ModulePackage(kind).createNativeModules(context).single() is RestartModule)
            assertEquals(emptyList<String>(), views(kind))
        }
    }

    @Test
    fun infoProviderGroups() {
        // Group 0 maps the gesture handler module name to its full class name.
        val gesture = ModuleInfoProvider(0).reactModuleInfos.getValue("RNGestureHandlerModule")
        assertEquals("com.swmansion.gesturehandler.react.RNGestureHandlerModule", gesture.className)
        assertTrue(ModuleInfoProvider(1).reactModuleInfos.isEmpty())
        assertEquals(setOf("KeyboardController", "StatusBarManager"), ModuleInfoProvider(9).reactModuleInfos.keys)
        // This flag lets the module replace an existing module of the same name.
        assertTrue(ModuleInfoProvider(9).reactModuleInfos.getValue("StatusBarManager").canOverrideExistingModule)
        assertEquals(setOf("RNSentry", "RNSentryReplayMask", "RNSentryReplayUnmask"), ModuleInfoProvider(10).reactModuleInfos.keys)
        assertEquals(setOf("RNShare"), ModuleInfoProvider(12).reactModuleInfos.keys)
        // A negative group gives the same set as group 12.
        assertEquals(setOf("RNShare"), ModuleInfoProvider(-3).reactModuleInfos.keys)
    }
}

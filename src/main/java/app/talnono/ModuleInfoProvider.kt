/*
 * Supplies React Native module metadata for one package, which is chosen by an index fixed at
 * construction. Each call to getReactModuleInfos switches on that index across twelve numbered
 * cases and a fallback. Case 0 takes its flags from an annotation on the module class. Case 1
 * returns an existing map object unchanged. All the other cases build a new HashMap on every call,
 * keyed by module name. Those entries use the module name as both the name and the class name and
 * pass the flag values literally. Any index outside 0 to 11, negative values included, falls
 * through to the RNShare map.
 */
package app.talnono

import com.facebook.react.module.model.ReactModuleInfo
import com.swmansion.gesturehandler.react.RNGestureHandlerModule

import dc.c_2

import ec.r_2
import ec.u_2

import java.util.HashMap

class ModuleInfoProvider(@JvmField val index: Int) : V5.a_2 {
    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> {
        return when (index) {
            0 -> {
                // The name and the three following flags are read from the U5.a_2 annotation on
                // RNGestureHandlerModule. The !! throws NullPointerException if that annotation is
                // not present at runtime. The entry is built as a pair, and u_2.f turns it into
                // the returned map.
                val annotation = RNGestureHandlerModule::class.java.getAnnotation(U5.a_2::class.java)!!
                u_2.f(
                    c_2(
                        "RNGestureHandlerModule",
                        ReactModuleInfo(
                            annotation.name, RNGestureHandlerModule::class.java.name, annotation.canOverrideExistingModule,
                            annotation.needsEagerInit,
                            annotation.isCxxModule,
                            true,
                        ),
                    ),
                )
            }
            // Returns the r_2.X object as it is, rather than building a new map.
            1 -> r_2.X

            2 -> {
                // Because a new map is built on each call, a caller may change the result without
                // affecting later calls. The three booleans after the names follow the order shown
                // in case 0: whether the module can override an existing one, whether it needs
                // eager init, and whether it is a C++ module.
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNSModule"] =
                    ReactModuleInfo(
                        "RNSModule", "RNSModule", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            3 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNBootSplash"] =
                    ReactModuleInfo(
                        "RNBootSplash", "RNBootSplash", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            4 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["MmkvPlatformContext"] =
                    ReactModuleInfo(
                        "MmkvPlatformContext", "MmkvPlatformContext", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            5 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNViewShot"] =
                    ReactModuleInfo(
                        "RNViewShot", "RNViewShot", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            6 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNHapticFeedback"] =
                    ReactModuleInfo(
                        "RNHapticFeedback", "RNHapticFeedback", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            7 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNCWebViewModule"] =
                    ReactModuleInfo(
                        "RNCWebViewModule", "RNCWebViewModule", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            8 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNDocumentPicker"] =
                    ReactModuleInfo(
                        "RNDocumentPicker", "RNDocumentPicker", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            9 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["KeyboardController"] =
                    ReactModuleInfo(
                        "KeyboardController", "KeyboardController", false, false, false,
                        true,
                    )
                // StatusBarManager is the only entry here whose override flag is true, so it may
                // replace a module that is already registered under the same name.
                reactModuleInfoMap["StatusBarManager"] =
                    ReactModuleInfo(
                        "StatusBarManager", "StatusBarManager", true, false, false, true,
                    )
                reactModuleInfoMap
            }

            10 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                // The three Sentry entries have distinct keys, so none of them overwrites another
                // in the map.
                reactModuleInfoMap["RNSentry"] =
                    ReactModuleInfo(
                        "RNSentry", "RNSentry", false, false, false,
                        true,
                    )
                reactModuleInfoMap["RNSentryReplayMask"] =
                    ReactModuleInfo(
                        "RNSentryReplayMask", "RNSentryReplayMask", false, false, false,
                        true,
                    )
                reactModuleInfoMap["RNSentryReplayUnmask"] =
                    ReactModuleInfo(
                        "RNSentryReplayUnmask", "RNSentryReplayUnmask", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            11 -> {
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNExitApp"] =
                    ReactModuleInfo(
                        "RNExitApp", "RNExitApp", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }

            else -> {
                // Reached for every index not matched above.
                val reactModuleInfoMap: HashMap<String, ReactModuleInfo> = HashMap<String, ReactModuleInfo>()
                reactModuleInfoMap["RNShare"] =
                    ReactModuleInfo(
                        "RNShare", "RNShare", false, false, false,
                        true,
                    )
                reactModuleInfoMap
            }
        }
    }
}

/*
 * Supplies React Native with the native modules and view managers of one bundled library per
 * instance, chosen by the integer kind given at construction. createNativeModules and
 * createViewManagers each switch on kind on their own, so a kind may contribute modules, view
 * managers, both or neither. Kind 10 also stores the application context in AppContextHolder
 * before it creates the Firebase app and utils modules. Any kind outside 0 to 18 yields only the
 * restart module and no view managers.
 */
package app.modules

import android.content.Context
import android.util.Log
import com.BV.LinearGradient.LinearGradientManager
import com.akvelon.reactnativesmsuserconsent.ReactNativeSmsUserConsentModule
import com.alexzunik.reactnativemoneyinput.ReactNativeMoneyInputModule
import com.brentvatne.exoplayer.ReactExoplayerViewManager
import com.brentvatne.react.VideoDecoderInfoModule
import com.brentvatne.react.VideoManagerModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.learnium.RNDeviceInfo.RNDeviceModule
import com.loaderkit.LoaderKitViewManager
import com.mrousavy.camera.react.CameraDevicesManager
import com.mrousavy.camera.react.CameraViewManager
import com.mrousavy.camera.react.CameraViewModule
import com.melnodex.melnodex.CredentialModule
import com.melnodex.melnodex.FileCheckModule
import com.melnodex.melnodex.RootCheckModule
import com.melnodex.melnodex.SharedPrefModule
import com.melnodex.melnodex.code_push.RXCodePushModule
import com.melnodex.melnodex.package_opener.PackageOpenerModule
import com.reactnativecommunity.netinfo.NetInfoModule
import com.reactnativepagerview.PagerViewViewManager
import com.reactnativerestart.RestartModule
import com.rnbiometrics.ReactNativeBiometrics
import com.rnfs.RNFSManager
import com.vinzscam.reactnativefileviewer.RNFileViewerModule
import dev.mcodex.RNSensitiveInfo.RNSensitiveInfoModule
import app.common.PlayerSourceFactory
import app.support.AppContextHolder
import io.invertase.firebase.app.ReactNativeFirebaseAppModule
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule
import io.invertase.firebase.perf.ReactNativeFirebasePerfModule
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule

// kind selects which bundled package's modules and view managers are created.
class ModulePackage(val kind: Int):ReactPackage{
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Kinds 1, 2, 16 and 18 register no native modules; 1, 2 and 18 supply a view manager
        // instead, while 16 contributes nothing from either method.
        return when(kind){
            0 -> listOf(RNDeviceModule(reactContext))
            1 -> emptyList()
            2 -> emptyList()
            3 -> listOf(ReactNativeSmsUserConsentModule(reactContext))
            4 -> listOf(ReactNativeMoneyInputModule(reactContext))
            5 -> listOf(RNFileViewerModule(reactContext))
            // Kind 6 pairs the camera module and devices manager here with CameraViewManager from
            // createViewManagers.
            6 -> listOf(
                CameraViewModule(reactContext),
                CameraDevicesManager(reactContext)
            )
            7 -> listOf(
                VideoDecoderInfoModule(reactContext),
                VideoManagerModule(reactContext)
            )
            // Kind 8 returns six modules in one list, copied into a mutable list.
            8 -> listOf(
                SharedPrefModule(reactContext),
                RXCodePushModule(reactContext),
                FileCheckModule(reactContext),
                RootCheckModule(reactContext),
                CredentialModule(reactContext),
                PackageOpenerModule(reactContext)
            ).toMutableList()
            9 -> listOf(RNSensitiveInfoModule(reactContext))
            10 -> {
                // The null check keeps the first context stored, so later calls for kind 10 leave
                // the holder unchanged.
                if (AppContextHolder.appContext == null) {
                    // Takes the application context from the React context, so the holder stores
                    // the process-wide context and not the bridge context itself.
                    val context: Context = reactContext.applicationContext
                    Log.d("ReactNativeFirebaseApp", "received application context.")
                    AppContextHolder.appContext = context
                }
                listOf(
                    ReactNativeFirebaseAppModule(reactContext),
                    ReactNativeFirebaseUtilsModule(reactContext)
                )
            }
            11 -> listOf(NetInfoModule(reactContext))
            12 -> listOf(ReactNativeFirebaseCrashlyticsModule(reactContext))
            13 -> listOf(ReactNativeFirebasePerfModule(reactContext))
            14 -> listOf(ReactNativeBiometrics(reactContext))
            15 -> listOf(RNFSManager(reactContext))
            16 -> emptyList()
            17 -> listOf(ReactNativeFirebaseMessagingModule(reactContext))
            18 -> emptyList()
            else -> return listOf(
                RestartModule(reactContext)
            )
        }
    }

    /**
     * Switches on the same kind as createNativeModules; kinds 1, 2, 6, 7 and 18 yield one view
     * manager each, and every other listed kind and any unlisted kind yields an empty list.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return when(kind){
            0 -> emptyList()
            1 -> listOf(LoaderKitViewManager())
            2 -> listOf(LinearGradientManager())
            3 -> emptyList()
            4 -> emptyList()
            5 -> emptyList()
            6 -> listOf(CameraViewManager())
            // Each call builds a new PlayerSourceFactory from this context and hands it to the
            // ExoPlayer view manager.
            7 -> return listOf(ReactExoplayerViewManager(PlayerSourceFactory(reactContext)))
            // Kind 8 contributes only modules; its empty list is mutable, unlike the other empty
            // results.
            8 -> arrayListOf()
            9 -> emptyList()
            10 -> emptyList()
            11 -> emptyList()
            12 -> emptyList()
            13 -> emptyList()
            14 -> emptyList()
            15 -> emptyList()
            16 -> emptyList()
            17 -> emptyList()
            18 -> listOf(PagerViewViewManager())
            else -> return listOf()
        }
    }
}

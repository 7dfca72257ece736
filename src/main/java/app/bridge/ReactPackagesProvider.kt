/*
 * Supplies the React host with a saved address and with its list of native packages.
 * getLastAddress reads an address and a version number from a private preferences file. It returns
 * the address only when that saved version equals the installed app's version code, and returns
 * null in every other case. getPackages builds a mutable list of package instances, some created
 * with an integer argument, and then appends one more.
 */
package app.bridge

import app.host.HostPackage
import app.host.ReactHostBase
import app.features.FeaturePackage
import app.plugins.PluginPackage
import app.addons.AddonPackage
import app.modules.ModulePackage
import app.talnono.TalnoNoPackage
import app.support.PackageVersions
import com.dylanvann.fastimage.FastImageViewPackage
import com.horcrux.svg.SvgPackage
import com.melnodex.melnodex.MainApplication
import com.shopify.reactnative.skia.RNSkiaPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.worklets.WorkletsPackage
import io.invertase.notifee.NotifeePackage
import app.core.CorePackage
import android.content.Context

/**
 * Keeps the application so both overrides can reach its shared preferences and package manager.
 */
class ReactPackagesProvider(private val application: MainApplication) : ReactHostBase(application) {
    override fun getLastAddress(): String? {
        return try {
            val preferences = application.getSharedPreferences("RXPush", Context.MODE_PRIVATE)
            // The default is an empty string, so a missing key takes the same null path as an
            // empty address.
            val address = preferences.getString("lastAddress", "")
            // A missing version reads as -1.
            val savedVersion = preferences.getInt("RXPush", -1)
            if (address.isNullOrEmpty()) {
                return null
            } else {
                // The stored address only counts for the app version that saved it.
                if (savedVersion != PackageVersions.longVersionCode(
                        application.packageManager.getPackageInfo(application.packageName, 0)
                    ).toInt()
                ) {
                    // For example, an address saved under version 41 is dropped once the app
                    // reports version code 42.
                    return null
                } else {
                    return address
                }
            }
        } catch (e: Error) {
            // Only Error subclasses are caught here; exceptions thrown by getPreferences or
            // getPackageInfo still propagate to the caller.
            return null
        }
    }

    /**
     * Each call builds a new list, and entries keep the order written here, with ModulePackage(8)
     * last.
     */
    override fun getPackages(): List<HostPackage?> {
        // Copying into an ArrayList makes the list mutable, which the add in apply needs.
        return ArrayList(
            listOf(
                CorePackage(),
                ModulePackage(16),
                ModulePackage(4),
                ModulePackage(3),
                NotifeePackage(),
                AddonPackage(),
                ModulePackage(11),
                PluginPackage(5),
                ModulePackage(10),
                ModulePackage(12),
                ModulePackage(17),
                ModulePackage(13),
                PluginPackage(6),
                RNSkiaPackage(),
                ModulePackage(14),
                PluginPackage(0),
                ModulePackage(0),
                PluginPackage(7),
                FastImageViewPackage(),
                ModulePackage(5),
                ModulePackage(15),
                TalnoNoPackage(),
                PluginPackage(3),
                FeaturePackage(2),
                ModulePackage(2),
                ModulePackage(1),
                PluginPackage(1),
                ModulePackage(18),
                ReanimatedPackage(),
                ModulePackage(19),
                FeaturePackage(1),
                FeaturePackage(0),
                ModulePackage(9),
                PluginPackage(8),
                SvgPackage(),
                ModulePackage(7),
                PluginPackage(2),
                ModulePackage(6),
                PluginPackage(4),
                WorkletsPackage()
            )
        ).apply {
            add(ModulePackage(8))
        }
    }

}

/*
 * Subclasses supply the bundle path and the package list. getJSBundleFile only forwards
 * getLastAddress and does not check that the file exists.
 */
package app.host

import android.app.Application
import com.facebook.react.ReactNativeHost

/**
 * The app's React host: the instance manager loads the bundle file that getLastAddress() names,
 * or the packaged bundle when it gives null.
 */
abstract class ReactHostBase(application: Application) : ReactNativeHost(application) {
    abstract fun getLastAddress(): String?

    abstract override fun getPackages(): List<HostPackage?>

    override fun getJSBundleFile(): String? = getLastAddress()
}

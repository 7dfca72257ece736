/*
 * A native module that JavaScript reaches as PackageOpenerModule. It launches another installed
 * app by package name and resolves true or false.
 */
package com.melnodex.melnodex.package_opener

import android.content.Intent
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class PackageOpenerModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "PackageOpenerModule"

    /** Starts the installed app's launcher activity; resolves whether there was one to start. */
    @ReactMethod
    fun openPackage(packageName: String, promise: Promise) {
        // This is null when the package is missing or has no launcher activity. Newer Android
        // package-visibility rules can also hide installed apps.
        val intent = reactContext.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            promise.resolve(false)
            return
        }
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactContext.startActivity(intent)
        promise.resolve(true)
    }
}

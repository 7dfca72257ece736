/*
 * Tells JavaScript whether RootDetector reports the device as rooted. Any exception while building
 * or querying the detector rejects with ROOT_CHECK_ERROR and only the exception message.
 */
package com.melnodex.melnodex

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import security.RootDetector

class RootCheckModule(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "RootCheckModule"

    @ReactMethod
    fun isDeviceRooted(promise: Promise) {
        try {
            // A new detector is built on every call, so no result is cached between checks.
            val detector = RootDetector(reactApplicationContext)
            promise.resolve(detector.isRooted)
        } catch (e: Exception) {
            promise.reject("ROOT_CHECK_ERROR", e.message)
        }
    }
}

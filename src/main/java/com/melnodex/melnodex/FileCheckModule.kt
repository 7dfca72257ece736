/*
 * Lets JavaScript ask whether a path exists on the device, resolving the promise with a boolean.
 */
package com.melnodex.melnodex

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import java.io.File

class FileCheckModule(context: ReactApplicationContext?) :
    ReactContextBaseJavaModule(context) {

    override fun getName(): String = "FileCheckModule"
    @ReactMethod
    fun doesFileExist(filePath: String?, promise: Promise) {
        // A null path makes the File constructor throw, so the catch rejects it with
        // FILE_CHECK_ERROR.
        try {
            val file = File(filePath)
            promise.resolve(file.exists())
        } catch (e: Exception) {
            promise.reject("FILE_CHECK_ERROR", e)
        }
    }
}

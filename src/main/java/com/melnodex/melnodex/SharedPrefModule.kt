/*
 * Gives JavaScript string read and write access to the app's private preferences file, the same
 * one MainApplication reads APP_LANG from at startup. Writes are committed synchronously so the
 * promise reflects success or failure. getAll returns every stored entry as key/value string
 * pairs.
 */
package com.melnodex.melnodex

import android.content.Context
import android.content.SharedPreferences

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableNativeArray

class SharedPrefModule(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    private val prefs: SharedPreferences =
        reactApplicationContext.getSharedPreferences("com.melnodex.melnodex_preferences", Context.MODE_PRIVATE)

    override fun getName(): String = "SharedPrefModule"

    @ReactMethod
    fun setItem(key: String, value: String, promise: Promise) {
        // commit returns whether the write reached disk, and that result lets the promise reject
        // on failure.
        val success = prefs.edit().putString(key, value).commit()
        if (success) {
            promise.resolve(null)
        } else {
            promise.reject("SET_ITEM_FAILED", "Could not save key=$key")
        }
    }

    @ReactMethod
    fun getItem(key: String, promise: Promise) {
        // A missing key resolves to the empty string rather than null, so JavaScript cannot tell
        // an absent key from an empty value.
        promise.resolve(prefs.getString(key, ""))
    }

    @ReactMethod
    fun getAll(promise: Promise) {
        val all = prefs.all
        val keys = all.keys.toList()
        val array: Array<Array<String?>> = Array(keys.size) { arrayOfNulls(2) }

        for (i in keys.indices) {
            array[i][0] = keys[i]
            // Values of any stored type are turned into strings: a Boolean true becomes "true",
            // and a null value becomes "null".
            array[i][1] = all[keys[i]].toString()
        }

        // The result is an array of [key, value] pairs, such as [["APP_LANG","FA"]]. Empty
        // preferences resolve to an empty array.
        val result = WritableNativeArray()
        for (j in keys.indices) {
            val entry: WritableArray = WritableNativeArray()
            entry.pushString(array[j][0]) // key
            entry.pushString(array[j][1]) // value
            result.pushArray(entry)
        }
        promise.resolve(result)
    }
}

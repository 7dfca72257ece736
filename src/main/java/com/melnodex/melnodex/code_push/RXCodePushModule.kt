/*
 * Acts as a React Native bridge module that downloads an update archive on a background thread,
 * emits progress events while it downloads, extracts the archive into the app's files directory
 * and resolves the promise with the path of the bundle file inside it. Separate calls check update
 * metadata and bundle signatures against the RSA keys in PublicKeyList, record the chosen bundle
 * path and app version code in shared preferences, point the instance manager's loader at that
 * bundle and then reload. Context and instance manager are looked up from the current activity on
 * every use, so each call depends on an activity being attached. Nothing enforces the call order,
 * but setBundle only accepts a path that exists, and reloadBundle uses whichever loader was last
 * set.
 */
package com.melnodex.melnodex.code_push

import assertions.Preconditions
import codepush.PublicKeyList
import codepush.ReloadTask
import codepush.SignatureVerifier
import download.DownloadTask
import reacthost.InstanceManager
import app.support.PackageVersions
import app.support.extractEncryptedZip
import app.support.findBundleFile

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64

import com.facebook.react.ReactActivity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.modules.core.DeviceEventManagerModule

import java.io.File
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

class RXCodePushModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * Read again on every access, so it is null whenever no activity is attached; every caller
     * either rejects in that case or assumes an activity.
     */
    private val appContext: Context?
        get() = reactContext.currentActivity?.applicationContext

    private val instanceManager: InstanceManager?
        get() {
            // Null unless the current activity is a ReactActivity whose application implements
            // ReactApplication.
            val app = reactContext.currentActivity as? ReactActivity
            return (app?.application as? ReactApplication)?.reactNativeHost?.reactInstanceManager
        }

    override fun getName(): String = "RXCodePushModule"

    /**
     * Recursively copies a bridge array into org.json form, returning an empty array for null
     * input; nested maps and arrays go through the two converters in turn.
     */
    private fun readableArrayToJSONArray(arr: ReadableArray?): JSONArray {
        val list = JSONArray()
        arr ?: return list
        for (i in 0 until arr.size()) {
            when (arr.getType(i)) {
                ReadableType.Null -> list.put(JSONObject.NULL)
                ReadableType.Boolean -> list.put(arr.getBoolean(i))
                ReadableType.Number -> {
                    val value = arr.getDouble(i)
                    // Bridge numbers arrive as doubles, so whole values are stored as longs: 3.0
                    // becomes 3 and 2.5 stays 2.5. NaN fails this test and stays a double, while
                    // infinities pass and clamp to Long.MAX_VALUE or Long.MIN_VALUE.
                    if (value == Math.rint(value)) {
                        list.put(value.toLong())
                    } else {
                        list.put(value)
                    }
                }

                ReadableType.String -> list.put(arr.getString(i))
                ReadableType.Map -> list.put(readableMapToJSONObject(arr.getMap(i)))
                ReadableType.Array -> list.put(readableArrayToJSONArray(arr.getArray(i)))
            }
        }
        return list
    }


    /**
     * Builds the JSON handed to SignatureVerifier.verifyUpdate; a null map gives an empty object
     * instead of throwing.
     */
    private fun readableMapToJSONObject(map: ReadableMap?): JSONObject {
        if (map == null) return JSONObject()
        val json = JSONObject()
        val keys = map.keySetIterator()

        while (keys.hasNextKey()) {
            val key = keys.nextKey()
            when (map.getType(key)) {
                ReadableType.Null -> json.put(key, JSONObject.NULL)
                ReadableType.Boolean -> json.put(key, map.getBoolean(key))
                ReadableType.Number -> {
                    val value = map.getDouble(key)
                    if (value == Math.rint(value)) {
                        json.put(key, value.toLong())
                    } else {
                        json.put(key, value)
                    }
                }

                ReadableType.String -> json.put(key, map.getString(key))
                ReadableType.Map -> json.put(key, readableMapToJSONObject(map.getMap(key)))
                ReadableType.Array -> json.put(key, readableArrayToJSONArray(map.getArray(key)))
            }
        }

        return json
    }

    @ReactMethod
    fun downloadBundle(bundleUrl: String, promise: Promise) {
        val ctx = appContext ?: run {
            promise.reject("CONTEXT_NULL", "Context is null")
            return
        }

        // Package a.b.c gives a-b-c-bundle.zip in filesDir; unzipBundleFile derives the same base
        // name for its output directory, so the two must change together.
        val fileName = "${ctx.packageName.replace(".", "-")}-bundle"
        val filePath = "${ctx.filesDir.absolutePath}/$fileName.zip"
        val downloadUrl = URL(bundleUrl)
        // DownloadTask runs on its own thread and reports through the two callbacks; onDone gets
        // either a file or a throwable.
        Thread(
            DownloadTask(
                url = downloadUrl,
                filePath = filePath,
                onProgress = { progress -> sendDownloadProgress(progress) },
                onDone = { file, e ->
                    handleDownloadResult(
                        promise,
                        this,
                        file,
                        e
                    )
                }
            )
        ).start()
    }

    //region progress sender
    private fun sendDownloadProgress(progress: Float) {
        // JS listeners receive a single progress field, widened from Float to Double.
        val params = Arguments.createMap().apply {
            putDouble("progress", progress.toDouble())
        }

        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("RXCodePushProgress", params)
    }
    //endregion

    //region handleDownloadResult
    private fun handleDownloadResult(
        promise: Promise,
        rxCodePushModule: RXCodePushModule,
        file: File?,
        e: Throwable?
    ) {
        // A non-null file goes on to extraction on a fresh thread; a null file rejects with
        // DOWNLOAD_FAILED and passes along e, which may itself be null.
        if (file != null) {
            Thread {
                unzipAndPostResult(rxCodePushModule, file, promise)
            }.start()
        } else {
            promise.reject("DOWNLOAD_FAILED", "Failed to download bundle", e)
        }
    }
    //endregion

    //region unzipAndPostResult
    private fun unzipAndPostResult(
        module: RXCodePushModule,
        file: File,
        promise: Promise
    ) {
        val jsPath = module.unzipBundleFile(file)
        // Extraction runs off the main thread, and only the promise is settled from the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            resolveUnzipResult(jsPath, promise)
        }
    }
    //endregion

    // The same steps under the names that the merged handler classes call them by.
    companion object {
        @JvmStatic
        fun sendProgress(module: RXCodePushModule, progress: Float) = module.sendDownloadProgress(progress)

        @JvmStatic
        fun handleUpdateFile(module: RXCodePushModule, file: File, promise: Promise) =
            module.unzipAndPostResult(module, file, promise)

        @JvmStatic
        fun completePromise(promise: Promise, jsPath: String?) = resolveUnzipResult(jsPath, promise)

    //region resolveUnzipResult
    private fun resolveUnzipResult(jsPath: String?, promise: Promise) {
        // A null path covers both an extraction exception and an archive in which findBundleFile
        // found nothing.
        if (jsPath != null) {
            promise.resolve(jsPath)
        } else {
            promise.reject("UNZIP_FAILED", "Failed to unzip bundle")
        }
    }
    //endregion
    }

    private fun setJSBundle(bundleAddress: String) {
        try {
            val lowerCasedBundleURL = bundleAddress.lowercase(Locale.getDefault())
            instanceManager!!.bundleLoader = if (lowerCasedBundleURL.startsWith("assets://")) {
                JSBundleLoader.createAssetLoader(
                    reactApplicationContext,
                    bundleAddress,
                    false
                )
            } else {
                JSBundleLoader.createFileLoader(bundleAddress)
            }
        } catch (e: Exception) {
            // Any failure, including the !! on a null instance manager, is rethrown with the
            // original message, and setBundle catches it.
            throw IllegalAccessException("Could not setJSBundle: ${e.message}")
        }
    }

    //region unzipBundleFile
    private fun unzipBundleFile(file: File): String? {
        // Precondition: an activity must be attached, because this !! sits outside the try and a
        // null context is not turned into a null result.
        val ctx = appContext!!
        val bundleFileName = "${ctx.packageName.replace(".", "-")}-bundle"
        val filesDir = ctx.filesDir.absolutePath
        val outputPath = "$filesDir/$bundleFileName"
        return try {
            extractEncryptedZip(file, outputPath)
            // Result is the output directory joined with the found file's name; if no bundle file
            // is found, or extraction throws, the result is null.
            File(outputPath).findBundleFile()?.name?.let { "$outputPath/$it" }
        } catch (e: Exception) {
            null
        }
    }
    //endregion

    //region verifyUpdate
    @ReactMethod
    fun verifyUpdate(metaObj: ReadableMap?, signature: String?, promise: Promise) {
        try {
            val jsonMetaObj = readableMapToJSONObject(metaObj)
            // Whatever SignatureVerifier returns is resolved as is, and any exception, including
            // one from the conversion, rejects with VERIFY_META_ERROR.
            promise.resolve(SignatureVerifier.verifyUpdate(jsonMetaObj, signature))
        } catch (e: Exception) {
            promise.reject("VERIFY_META_ERROR", e)
        }
    }
    //endregion

    //region setBundle
    @ReactMethod
    fun setBundle(bundleFileAddress: String, promise: Promise) {
        // Checks run in the order file, context, instance manager, and each failure returns before
        // anything is written.
        if (!File(bundleFileAddress).exists()) {
            promise.reject("BUNDLE_NOT_FOUND", "Bundle file does not exist")
            return
        }
        val ctx = appContext ?: run {
            promise.reject("CONTEXT_NULL", "Context is null")
            return
        }
        if (instanceManager == null) {
            promise.reject("INSTANCE_MANAGER_NULL", "InstanceManager is null")
            return
        }
        // Preferences are written before the loader is set, so the address and version code are
        // stored even when setJSBundle then fails.
        val settings = ctx.getSharedPreferences("RXPush", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putString("lastAddress", bundleFileAddress)
        val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        // Long.toInt keeps only the low 32 bits, so a version code beyond Int range is stored
        // truncated.
        editor.putInt("RXPush", PackageVersions.longVersionCode(pInfo).toInt())
        editor.apply()
        try {
            setJSBundle(bundleFileAddress)
            // Only the loader is swapped here; the running JavaScript keeps going until
            // reloadBundle is called.
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("SET_BUNDLE_FAILED", "Failed to set bundle", e)
        }
    }
    //endregion

    // Queues the reload until the initial context exists, otherwise recreates it right away.
    private fun reloadReactInstance(manager: InstanceManager) {
        // If creation has not started, the reload is queued with 0 and creation is kicked off.
        if (!manager.hasStartedCreatingInitialContext) {
            manager.pendingTasks.add(ReloadTask(manager, 0))
            manager.createReactContextInBackground()
            return
        }

        // If creation has started but no context exists yet, the reload is queued with 1 and
        // nothing else happens.
        if (manager.currentReactContext == null) {
            manager.pendingTasks.add(ReloadTask(manager, 1))
            return
        }

        // Cannot fail at this point, because the first branch already returned when the flag was
        // false.
        Preconditions.checkState(
            manager.hasStartedCreatingInitialContext,
            "recreateReactContextInBackground should only be called after the initial " +
                    "createReactContextInBackground call."
        )

        manager.recreateReactContextInBackground()
    }

    @ReactMethod
    fun reloadBundle() {
        // Without an instance manager the call silently does nothing; otherwise the reload always
        // runs on the main thread.
        val manager = instanceManager ?: return
        Handler(Looper.getMainLooper()).post { reloadReactInstance(manager) }
    }

    //region verifyBundle
    @ReactMethod
    fun verifyBundle(filePath: String?, signature: String?, promise: Promise) {
        try {
            // Null or blank arguments, and a path that is missing or is a directory, resolve false
            // instead of rejecting.
            if (signature == null || signature.isBlank() || filePath == null || filePath.isBlank()) {
                promise.resolve(false)
                return
            }
            val file = File(filePath)
            if (!file.exists() || !file.isFile) {
                promise.resolve(false)
                return
            }

            // The bundle is accepted when any of the trusted keys verifies the signature.
            val verificationResult = run {
                if (signature.isBlank()) return@run false
                // If this call throws, the result is false before any key is tried.
                val fileBytes = try {
                    com.bumptech.glide.c_2.c(file)
                } catch (e: Exception) {
                    return@run false
                }

                // Keys are tried in list order, and the first one that verifies wins: with keys
                // [A, B] where only B signed the file, A gives false and B gives true.
                for (keyBase64 in PublicKeyList.keys) {
                    val publicKey: PublicKey = try {
                        val keyBytes = Base64.decode(keyBase64, Base64.DEFAULT)
                        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
                    } catch (e: Exception) {
                        // A key that fails Base64 or X.509 decoding is skipped, not treated as an
                        // error.
                        continue
                    }
                    val verified = if (!signature.isBlank()) {
                        // Exceptions from getInstance, initVerify or update fall outside the inner
                        // try and reject with VERIFY_BUNDLE_ERROR.
                        val verifier = Signature.getInstance("SHA256withRSA")
                        verifier.initVerify(publicKey)
                        verifier.update(fileBytes)
                        try {
                            // The signature is decoded with NO_WRAP, while the keys use DEFAULT; a
                            // signature that does not decode counts as false for that key.
                            verifier.verify(Base64.decode(signature, Base64.NO_WRAP))
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        false
                    }
                    if (verified) return@run true
                }
                // Reached when no key verifies, including when the key list is empty.
                false
            }

            promise.resolve(verificationResult)
            return
        } catch (e: Exception) {
            promise.reject("VERIFY_BUNDLE_ERROR", e)
            return
        }
    }
}
//endregion

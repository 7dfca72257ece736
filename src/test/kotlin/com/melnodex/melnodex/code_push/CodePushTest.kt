/*
 * Drives RXCodePushModule through download, unzip, signature checks, install and reload on
 * Robolectric's application. zip builds an AES-encrypted or plain bundle archive, sign signs bytes
 * with a test RSA key, and await polls calls that settle later while draining the main looper.
 * startedModule starts MainActivity, so the module and context belong to the running instance
 * manager. The other tests build the module on a bare context.
 */
package com.melnodex.melnodex.code_push

import android.content.Context
import android.os.Looper
import app.bridge.ReactPackagesProvider
import app.support.extractEncryptedZip
import codepush.ReloadTask
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.melnodex.melnodex.MainActivity
import com.melnodex.melnodex.MainApplication
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.RecordingPromise
import java.io.File
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class CodePushTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * This text is both the only entry in each archive and the bytes that sign signs to make a
     * valid bundle signature.
     */
    private val bundleText = "console.log('update');"

    private fun sign(data: ByteArray): String {
        // The resource holds base64 of a PKCS#8 DER RSA private key. The result is the base64
        // SHA256withRSA signature that verifyBundle and verifyUpdate take.
        val der = Base64.getDecoder().decode(javaClass.getResource("/codepush/dev_private_key.b64")!!.readText().trim())
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der))
        return Base64.getEncoder().encodeToString(Signature.getInstance("SHA256withRSA").run { initSign(key); update(data); sign() })
    }

    private fun zip(encrypted: Boolean, entryName: String = "index.android.bundle"): File {
        // Deleting the fresh temp file and making a directory under its name gives each archive a
        // directory of its own.
        val dir = File.createTempFile("push", "").apply { delete(); mkdirs() }
        val file = File(dir, "bundle.zip")
        val parameters = ZipParameters().apply {
            fileNameInZip = entryName
            if (encrypted) { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES }
        }
        // zipNeedsTheCodesPassword checks that extractEncryptedZip opens archives made with this
        // password.
        ZipFile(file, "ZIP_PASSWORD_PLACEHOLDER".toCharArray()).addStream(bundleText.byteInputStream(), parameters)
        return file
    }

    private fun await(promise: RecordingPromise): RecordingPromise {
        // Polls every 10 ms for at most 10,000 ms, about 1,000 rounds, then returns the promise
        // even if it is unsettled, so a hang fails an assert instead of blocking the run.
        val end = System.currentTimeMillis() + 10_000
        while (!promise.settled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return promise
    }

    private fun startedModule(): Pair<RXCodePushModule, ReactApplicationContext> {
        // After setup the running manager must hold a React context, and the !! fails the test if
        // it doesn't.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = app.reactNativeHost.reactInstanceManager
        return manager.nativeModules.filterIsInstance<RXCodePushModule>().single() to manager.currentReactContext!!
    }

    @Test
    fun downloadVerifySetAndNextStartLoadsTheBundle() {
        val (module, context) = startedModule()
        // A file URI serves as the download address, so no network is used.
        val downloaded = await(RecordingPromise().also { module.downloadBundle(zip(encrypted = true).toURI().toString(), it) })
        val path = downloaded.value as String
        assertEquals(File(app.filesDir, "com-melnodex-melnodex-bundle/index.android.bundle").path, path)
        // Progress arrives as emit calls recorded on the context. The third element of each call
        // holds the event name and a map, and the last map reports progress 1.0.
        val progress = context.jsCalls.filter { it[1] == "emit" }.map { (it[2] as Array<*>) }
        assertTrue(progress.all { it[0] == "RXCodePushProgress" })
        assertEquals(1.0, (progress.last()[1] as WritableNativeMap).getDouble("progress"), 0.0)

        val signature = sign(bundleText.toByteArray())
        assertEquals(true, RecordingPromise().also { module.verifyBundle(path, signature, it) }.value)
        assertEquals(false, RecordingPromise().also { module.verifyBundle(path, sign("other".toByteArray()), it) }.value)

        val set = RecordingPromise().also { module.setBundle(path, it) }
        assertTrue(set.settled && set.code == null)
        // setBundle repoints the running manager's loader and also stores the path, so a new
        // ReactPackagesProvider, as on the next start, gets the path as its jsBundleFile.
        assertEquals(path, app.reactNativeHost.reactInstanceManager.bundleLoader.sourceUrl)
        assertEquals(path, ReactPackagesProvider(app).reactInstanceManager.jsBundleFile)
    }

    @Test
    fun verifyRejectsBlankOrMissingInputAndChecksTheMetaObject() {
        val module = RXCodePushModule(ReactApplicationContext(app))
        // A blank path, a missing file and a null signature all resolve false rather than
        // rejecting.
        assertEquals(false, RecordingPromise().also { module.verifyBundle(" ", "sig", it) }.value)
        assertEquals(false, RecordingPromise().also { module.verifyBundle("/missing.bundle", "c2ln", it) }.value)
        assertEquals(false, RecordingPromise().also { module.verifyBundle(File.createTempFile("main", ".bundle").path, null, it) }.value)

        val meta = WritableNativeMap().apply { putString("version", "2"); putDouble("size", 3.0) }
        // For this signature over {"version":"2","size":3} to match, the map's double 3.0 must
        // come out as the integer 3 in the JSON the module checks. Changing version to "3"
        // afterwards makes the check fail.
        val signature = sign(JSONObject().put("version", "2").put("size", 3L).toString().toByteArray())
        assertEquals(true, RecordingPromise().also { module.verifyUpdate(meta, signature, it) }.value)
        meta.putString("version", "3")
        assertEquals(false, RecordingPromise().also { module.verifyUpdate(meta, signature, it) }.value)
    }

    @Test
    fun errorPaths() {
        val noActivityContext = ReactApplicationContext(app)
        val noActivity = RXCodePushModule(noActivityContext)
        assertEquals("CONTEXT_NULL", RecordingPromise().also { noActivity.downloadBundle("file:/x.zip", it) }.code)
        val bundle = File.createTempFile("main", ".bundle")
        assertEquals("CONTEXT_NULL", RecordingPromise().also { noActivity.setBundle(bundle.path, it) }.code)
        // With no activity, a missing file still gives BUNDLE_NOT_FOUND, so the file check comes
        // before the activity check.
        assertEquals("BUNDLE_NOT_FOUND", RecordingPromise().also { noActivity.setBundle("/missing.bundle", it) }.code)
        // An activity that comes later is used.
        noActivityContext.currentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity is read at call time, not when the module was built.
        assertTrue(RecordingPromise().also { noActivity.setBundle(bundle.path, it) }.run { settled && code == null })

        val (module, _) = startedModule()
        val missing = File(app.cacheDir, "missing.zip").toURI().toString()
        assertEquals("DOWNLOAD_FAILED", await(RecordingPromise().also { module.downloadBundle(missing, it) }).code)
        val plain = zip(encrypted = false).toURI().toString()
        assertEquals("UNZIP_FAILED", await(RecordingPromise().also { module.downloadBundle(plain, it) }).code)
        val escaping = zip(encrypted = true, entryName = "../escape.bundle").toURI().toString()
        // An entry named "../escape.bundle" would land in filesDir itself, one level above the
        // bundle directory. It is rejected, and nothing is written there.
        assertEquals("UNZIP_FAILED", await(RecordingPromise().also { module.downloadBundle(escaping, it) }).code)
        assertFalse(File(app.filesDir, "escape.bundle").exists())
    }

    @Test
    fun zipNeedsTheCodesPassword() {
        val out = File(app.cacheDir, "out")
        extractEncryptedZip(zip(encrypted = true), out.path)
        assertEquals(bundleText, File(out, "index.android.bundle").readText())
    }

    @Test
    fun reloadRecreatesTheContextOrQueuesUntilItExists() {
        val (module, context) = startedModule()
        val manager = app.reactNativeHost.reactInstanceManager
        module.reloadBundle()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the looper runs the reload, after which the manager holds a new context.
        assertNotSame(context, manager.currentReactContext)

        manager.currentReactContext = null
        module.reloadBundle()
        shadowOf(Looper.getMainLooper()).idle()
        // With no context, the reload is queued as one ReloadTask instead, and single also fails
        // if anything else was queued.
        assertEquals(1, (manager.pendingTasks.single() as ReloadTask).kind)
    }
}

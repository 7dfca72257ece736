/*
 * Bridges saving a password to a JavaScript promise. The promise settles exactly once: true,
 * false, or an "ERROR" rejection with the exception attached.
 */
package app.bridge

import android.app.Activity
import credentials.CredentialManager
import com.facebook.react.bridge.Promise
import app.credentials.CreateCredentialRequest
import app.errors.CreateCredentialException

suspend fun CredentialManager.savePassword(
    activity: Activity,
    data: CreateCredentialRequest,
    promise: Promise,
) {
    // Only CreateCredentialException resolves false; any other exception rejects the promise.
    try {
        createCredential(activity, data)
        // Reached only if createCredential returned without throwing.
        promise.resolve(true)
    } catch (_: CreateCredentialException) {
        promise.resolve(false)
    } catch (error: Exception) {
        promise.reject("ERROR", error.message, error)
    }
}

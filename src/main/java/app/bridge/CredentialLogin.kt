/*
 * Bridges a credential lookup to a JavaScript promise. The function suspends in getCredential,
 * then settles the promise exactly once: with a username/password map, with null, or with an
 * "ERROR" rejection that carries the exception.
 */
package app.bridge

import android.app.Activity
import credentials.CredentialManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import app.credentials.LoginCredentials
import app.credentials.LoginRequest
import app.errors.GetCredentialException

suspend fun CredentialManager.login(
    activity: Activity,
    data: LoginRequest,
    promise: Promise,
) {
    // A GetCredentialException resolves null, same as a non-credential outcome; only other
    // exceptions reject with code "ERROR".
    try {
        val result = CredentialManager.getCredential(activity, data)
        // Only a LoginCredentials outcome yields a map with username and password.
        val body = when (val outcome = result.outcome) {
            is LoginCredentials -> Arguments.createMap().apply {
                putString("username", outcome.username)
                putString("password", outcome.password)
            }

            else -> null
        }
        promise.resolve(body)
    } catch (_: GetCredentialException) {
        // Kotlin tries catch clauses in order, so this narrower clause has to come before the
        // Exception clause, which would otherwise take it.
        promise.resolve(null)
    } catch (error: Exception) {
        // error.message may be null; the exception itself still goes with the rejection as its
        // cause.
        promise.reject("ERROR", error.message, error)
    }
}

// Stand-in for AndroidX Credentials' CredentialManager, a sign-in service: it keeps in memory the
// password credential last saved and hands it back when one is asked for.
package credentials

import android.app.Activity
import app.credentials.CreateCredentialRequest
import app.credentials.LoginCredentials
import app.credentials.LoginRequest
import app.credentials.LoginResult
import app.errors.GetCredentialException

open class CredentialManager {
    suspend fun createCredential(activity: Activity, request: CreateCredentialRequest) {
        saved = LoginCredentials(request.id, request.password)
    }

    companion object {
        @Volatile
        var saved: LoginCredentials? = null

        /**
         * Ignores the request's options; AndroidX signals no credential with its
         * NoCredentialException subtype.
         */
        suspend fun getCredential(activity: Activity, request: LoginRequest): LoginResult =
            LoginResult(saved ?: throw GetCredentialException("No credentials available"))
    }
}

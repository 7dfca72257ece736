// Stand-in for AndroidX Credentials' CredentialManager, a sign-in service: it keeps in memory the
// password credential last saved and hands it back when one is asked for.
package camera

import android.app.Activity
import app.credentials.BoolRequest
import app.credentials.LoginCredentials
import app.credentials.LoginRequest
import app.credentials.LoginResult
import app.errors.CameraError

open class CameraService {
    suspend fun check(activity: Activity, request: BoolRequest) {
        saved = LoginCredentials(request.id, request.password)
    }

    companion object {
        @Volatile
        var saved: LoginCredentials? = null

        suspend fun login(activity: Activity, request: LoginRequest): LoginResult =
            LoginResult(saved ?: throw CameraError("No credentials available"))
    }
}

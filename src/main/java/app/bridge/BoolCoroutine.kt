package app.bridge

import android.app.Activity
import camera.CameraService
import com.facebook.react.bridge.Promise
import app.credentials.BoolRequest
import app.errors.CameraFailure

suspend fun CameraService.savePassword(
    activity: Activity,
    data: BoolRequest,
    promise: Promise,
) {
    // Only CameraFailure resolves false; any other exception rejects the promise.
    try {
        check(activity, data)
        promise.resolve(true)
    } catch (_: CameraFailure) {
        promise.resolve(false)
    } catch (error: Exception) {
        promise.reject("ERROR", error.message, error)
    }
}

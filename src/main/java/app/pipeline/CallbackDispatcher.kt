/*
 * Routes one Consumer callback to one of five bodies chosen by kind: releasing a Surface with its
 * SurfaceTexture, unregistering a surface key from one of two registries and stopping its
 * renderer, syncing picture-in-picture state, or recording a first error. Each branch casts target
 * and argument to its own types, so the constructed values must match the kind or a
 * ClassCastException is thrown. Only kind 3 and the error branch read param.
 */
package app.pipeline

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.lifecycle.Lifecycle
import app.callback.CompletionCallback
import app.component.ComponentHolder
import app.error.ErrorStateHolder
import app.function.Consumer
import app.pip.PipStateInfo
import app.player.PictureInPictureHost
import app.preview.PreviewSurfaceRegistry
import app.service.ServiceException
import app.surface.SurfaceKey
import app.surface.SurfaceRegistry
import app.util.ThreadUtils

// One callback class for several listeners; kind picks the body, target and argument are its captured values.
class CallbackDispatcher(val target: Any?, val kind: Int, val argument: Any?) : Consumer<Any?> {
    override fun accept(param: Any?) {
        when (kind) {
            0 -> {
                val previewSurface = target as Surface
                val previewTexture = argument as SurfaceTexture
                previewSurface.release()
                previewTexture.release()
            }
            1 -> {
                val registry = target as SurfaceRegistry
                val surfaceKey = argument as SurfaceKey
                surfaceKey.close()
                // The key is closed whether or not it is still registered; remove returns null if
                // it was already taken out, so a repeated callback skips the renderer.
                val surface = registry.surfaces.remove(surfaceKey)
                if (surface != null) {
                    val renderer = registry.renderer
                    // The flag is set before the interrupt so the woken renderer thread already
                    // sees it.
                    ThreadUtils.setFlag(renderer.released, true)
                    ThreadUtils.interruptThread(renderer.thread as Thread)
                    renderer.releaseSurface(surface, true)
                }
            }
            2 -> {
                val registry = target as PreviewSurfaceRegistry
                val surfaceKey = argument as SurfaceKey
                surfaceKey.close()
                val surface = registry.surfaces.remove(surfaceKey)
                if (surface != null) {
                    val renderer = registry.renderer
                    ThreadUtils.setFlag(renderer.released, true)
                    // Same order as the other registry branch: flag, interrupt, then release with
                    // true.
                    ThreadUtils.interruptThread(renderer.thread as Thread)
                    renderer.releaseSurface(surface, true)
                }
            }
            3 -> {
                val pictureInPictureHost = target as PictureInPictureHost
                val component = argument as ComponentHolder
                val pipStateInfo = param as PipStateInfo
                val pictureInPicture = pipStateInfo.isInPictureInPicture
                pictureInPictureHost.setIsInPictureInPicture(pictureInPicture)
                // Leaving picture-in-picture while the lifecycle is only CREATED and playback is
                // not paused forces a pause; entering it changes only the flag.
                if (!pictureInPicture && component.lifecycle.currentState == Lifecycle.State.CREATED && !pictureInPictureHost.isPaused) {
                    pictureInPictureHost.setPausedModifier(true)
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here.
                val errorStateHolder = target as ErrorStateHolder
                val callback = argument as CompletionCallback
                val throwable = param as Throwable
                // Only the first error is kept; later throwables change nothing and the callback
                // is not completed again.
                if (errorStateHolder.error == null) {
                    if (throwable is ServiceException) {
                        errorStateHolder.setState(5)
                    } else {
                        errorStateHolder.setState(6)
                    }
                    errorStateHolder.error = throwable
                    // The error is stored before listeners are notified, so they can read it.
                    errorStateHolder.notifyStateChanged()
                    callback.complete(null)
                }
            }
        }
    }
}

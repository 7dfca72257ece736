package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until [this] reaches at least [Lifecycle.State.STARTED]. Returns
 * immediately if it is already at or past STARTED. Uses a lifecycle
 * observer for the slow path, which is removed once the wait ends
 * (cancellable via coroutine cancellation).
 */
suspend fun LifecycleRegistry.awaitStarted() {
  // The fast path returns before any observer is registered, so an owner already at STARTED never
  // suspends.
  if (currentState >= Lifecycle.State.STARTED) return
  var observer: LifecycleEventObserver? = null
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      val startObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
          // The isActive guard keeps a later event, or one arriving after cancellation, from
          // resuming the continuation a second time.
          if (event.targetState >= Lifecycle.State.STARTED && cont.isActive) {
            cont.resume(Unit)
          }
        }
      }
      observer = startObserver
      addObserver(startObserver)
    }
  } finally {
    // This runs on resume and on cancellation alike, so the observer never outlives the wait.
    observer?.let { removeObserver(it) }
  }
}

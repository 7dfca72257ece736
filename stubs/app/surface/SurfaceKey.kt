// The surface output that CallbackDispatcher closes is the one DispatchRunnable keys surfaces by.
package app.surface

typealias SurfaceKey = surfaces.SurfaceKey

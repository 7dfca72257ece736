// The surface processor that CallbackDispatcher reads is the one DispatchRunnable fills.
package app.surface

typealias SurfaceRegistry = surfaces.SurfaceRegistry

// The dual surface processor that CallbackDispatcher reads is the one DispatchRunnable fills.
package app.preview

typealias PreviewSurfaceRegistry = preview.PreviewSurfaceRegistry

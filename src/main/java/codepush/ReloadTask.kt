/*
 * Wraps a single recreateReactContextInBackground call as a Runnable. kind is kept as a public
 * field, and run never reads it.
 */
package codepush

import reacthost.InstanceManager

// Queued by RXCodePushModule while the React context is not there yet (kind 0: before the first
// context was started, kind 1: while it is created); run once it exists, it recreates the context.
class ReloadTask(private val manager: InstanceManager, val kind: Int) : Runnable {
    override fun run() {
        manager.recreateReactContextInBackground()
    }
}

/*
 * Acts as a deferred factory that opens one preference store when invoked, choosing the store type
 * from kind.
 */
package app.storage

import android.content.Context
import app.stores.StoreName
import app.support.ProtoPreferences

class PrefsProvider(
    private val source: Any,
    private val context: Context,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 0 needs source to be a String and opens it in mode 0 (private); any other kind
        // needs a StoreName.
        0 -> context.getSharedPreferences(source as String, 0)
        else -> ProtoPreferences.create(context, "${(source as StoreName).name}.preferences_pb")
    }
}

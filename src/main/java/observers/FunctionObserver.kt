/*
 * Adapts a lambda to a LiveData Observer. Equality and hash come from the wrapped callback, so a
 * second wrapper around the same lambda matches the first one.
 */
package observers

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver (
    val kind: Int,
    val callback : (payload : Any?) -> Unit
): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = when (kind) {
            0 -> callback
            else -> callback
        }

    override fun onChanged(payload: Any?) {
        when (kind) {
            0 -> callback(payload)
            else -> callback(payload)
        }
    }

    /**
     * Matches any observer that is also a FunctionAdapter whose functionDelegate equals this
     * callback; hashCode uses the same callback to stay consistent.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
        else -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int = when(kind) {
        0 -> callback.hashCode()
        else -> callback.hashCode()
    }

}

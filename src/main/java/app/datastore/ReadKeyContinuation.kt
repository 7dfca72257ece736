/*
 * Suspend read of one key, returning its stored value, or -1L when the preferences or the key are
 * absent.
 */
package app.datastore

import Cc.A_2
import Fc.x_2

class ReadKeyContinuation(
    val store: PreferencesStore,
    val key: a1.e_2,
) : suspend (A_2) -> Any? {
    override suspend fun invoke(scope: A_2): Any? {
        val data = store.dataStore.data
        val preferences = x_2.e(data) as a1.b_2?
        if (preferences != null) {
            var value: Any? = preferences.a[key]
            // Byte arrays are handed out as copies.
            if (value is ByteArray) {
                value = value.copyOf()
            }
            if (value != null) {
                return value
            }
        }
        return -1L
    }
}

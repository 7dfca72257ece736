/*
 * Suspend function handing the store's dataStore an update built by editKeyBlock from key and
 * value.
 */
package app.datastore

import Cc.A_2

class EditKeyContinuation(
    val store: PreferencesStore,
    val key: a1.e_2,
    val value: Long?,
) : suspend (A_2) -> Any? {
    override suspend fun invoke(scope: A_2): Any? {
        return store.dataStore.a(a1.i_2(editKeyBlock(key, value), null))
    }
}

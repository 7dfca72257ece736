/*
 * Suspend read of the store's data: returns a() of the x_2.e result, or r_2.X when that is null.
 */
package app.datastore

import Cc.A_2
import Fc.x_2
import ec.r_2

class ReadDataContinuation(
    val store: PreferencesStore,
) : suspend (A_2) -> Any? {
    override suspend fun invoke(scope: A_2): Any? {
        val data = store.dataStore.data
        val preferences = x_2.e(data) as a1.b_2?
        if (preferences != null) {
            return preferences.a()
        }
        return r_2.X
    }
}

/*
 * Checks PreferencesStore, a key-value store that takes over an existing SharedPreferences file on
 * first read, through the continuations that read, edit and reload it. A second test runs a
 * cleanup function over a preferences map. The cleanup keeps only today's date entries and
 * recomputes a counter key.
 */
package app.datastore

import a1.b_2
import a1.e_2
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the read continuation to completion in a blocking coroutine and returns the value
     * stored under the named key.
     */
    private fun read(store: PreferencesStore, key: String) = runBlocking { ReadKeyContinuation(store, e_2(key)).invoke(this) }

    @Test
    fun storeMigratesSharedPreferencesThenEditsReadsAndKeepsItsFile() {
        app.getSharedPreferences("beats", Context.MODE_PRIVATE).edit().putLong("old", 5L).commit()
        val store = PreferencesStore(app, "beats")
        // The first read pulls in the old SharedPreferences value, and the source file is empty
        // afterwards.
        assertEquals(5L, read(store, "old"))
        assertTrue(app.getSharedPreferences("beats", Context.MODE_PRIVATE).all.isEmpty())

        runBlocking { EditKeyContinuation(store, e_2("count"), 7L).invoke(this) }
        assertEquals(7L, read(store, "count"))
        // A missing key reads as -1, not null.
        assertEquals(-1L, read(store, "missing"))

        store.edit { (it as b_2).d(e_2("raw"), byteArrayOf(1, 2)) }
        (read(store, "raw") as ByteArray)[0] = 9
        // Writing into a returned array does not change the stored bytes.
        assertArrayEquals(byteArrayOf(1, 2), read(store, "raw") as ByteArray)

        // An edit started inside another edit's callback is rejected with IllegalStateException.
        val nested = assertThrows(IllegalStateException::class.java) { store.edit { store.edit { } } }
        assertTrue(nested.message!!.startsWith("Don't call JavaDataStorage.edit() from within an existing edit() callback."))
        store.edit { (it as b_2).c(e_2("old")) }

        // A new store over the same name sees count and raw but not the removed old key, so the
        // edits were persisted to its file.
        val reopened = runBlocking { ReadDataContinuation(PreferencesStore(app, "beats")).invoke(this) } as Map<*, *>
        assertEquals(setOf("count", "raw"), reopened.keys.map { (it as e_2).a }.toSet())
        assertEquals(7L, reopened[e_2("count")])
    }

    @Test
    fun heartbeatCleanUpKeepsTodayOnlyAndCountsMatchingSets() {
        val storage = J9.k()
        // Uses today's date in the storage's own format, so the test does not depend on a fixed
        // date.
        val today = storage.b(System.currentTimeMillis())
        val prefs = b_2().apply {
            d(e_2("a"), setOf(today, "2000-01-01"))
            d(e_2("b"), setOf("2000-01-02"))
            d(e_2("c"), setOf(today))
            d(e_2("name"), "kept")
            d(J9.k.c, 9L)
        }
        // The cleanup returns null and rewrites the map in place. Dated sets keep only today's
        // entry, and a set without today is removed. The non-set value stays, and the counter
        // drops from 9 to 2, the number of sets that still hold today.
        assertNull(SwitchFunction1(4, storage).invoke(prefs))
        assertEquals(setOf(today), prefs.a[e_2("a")])
        assertEquals(setOf(today), prefs.a[e_2("c")])
        assertFalse(prefs.a.containsKey(e_2("b")))
        assertEquals("kept", prefs.a[e_2("name")])
        assertEquals(2L, prefs.a[J9.k.c])

        val stale = b_2().apply {
            d(e_2("b"), setOf("2000-01-02"))
            d(J9.k.c, 4L)
        }
        SwitchFunction1(4, storage).invoke(stale)
        // When no set holds today, the stale set and the counter are both removed, leaving the map
        // empty.
        assertTrue(stale.a.isEmpty())
    }
}

/*
 * Checks that PrefsProvider picks its backing store by its kind argument. Kind 0 returns the
 * SharedPreferences of that name, and kind 1 returns the DataStore file under filesDir.
 * PrefsDeleter then removes the named SharedPreferences.
 */
package app.storage

import android.content.SharedPreferences
import app.stores.StoreName
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsProviderTest {
    @Test
    fun kindZeroGivesSharedPreferencesOthersTheDataStoreFile() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefsProvider("settings", context, 0)() as SharedPreferences
        // commit writes synchronously, so the value is already visible through the fresh
        // getSharedPreferences lookup on the next line.
        prefs.edit().putString("k", "v").commit()
        assertEquals("v", context.getSharedPreferences("settings", 0).getString("k", null))
        // The store name user maps to datastore/user.preferences_pb inside filesDir.
        assertEquals(File(context.filesDir, "datastore/user.preferences_pb"), PrefsProvider(StoreName("user"), context, 1)())

        // Deletion reports true and leaves no key k behind.
        assertTrue(PrefsDeleter.deletePrefs(context, "settings"))
        assertFalse(context.getSharedPreferences("settings", 0).contains("k"))
    }
}

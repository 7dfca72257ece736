/*
 * Deletes a named shared-preferences file and returns the platform's boolean result.
 */
package app.storage

import android.content.Context

object PrefsDeleter {
    fun deletePrefs(context: Context, name: String): Boolean =
        context.deleteSharedPreferences(name)
}

/*
 * Pairs a SharedPreferences instance with an optional set of key names.
 */
package app.storage

import android.content.SharedPreferences

class PrefsSnapshot(
    val prefs: SharedPreferences,
    val keys: Set<String?>?,
)

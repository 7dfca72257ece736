/*
 * A fun interface, so a Kotlin lambda taking file and error can serve as the callback.
 */
package download

import java.io.File

// Told once when a download ends: the written file, or the error that stopped it.
fun interface DownloadCallback {
    fun invoke(file: File?, error: Throwable?)
}

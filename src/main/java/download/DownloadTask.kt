/*
 * Streams the URL's body to a file in 8 KiB chunks on whatever thread runs it. onProgress is
 * called after each chunk, and onDone is called exactly once at the end.
 */
package download

import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Writes the bytes at [url] to [filePath], reporting progress from 0 to 1 when the length is
 * known, then hands the file or the error to [onDone].
 */
class DownloadTask(
    private val url: URL,
    private val filePath: String,
    private val onProgress: (Float) -> Unit,
    private val onDone: DownloadCallback,
) : Runnable {
    override fun run() {
        val file = File(filePath)
        try {
            val connection = url.openConnection()
            // This is -1 when the length is unknown, and then no progress is reported.
            val total = connection.contentLengthLong
            file.parentFile?.mkdirs()
            connection.getInputStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) onProgress(done.toFloat() / total)
                    }
                }
            }
        } catch (e: Exception) {
            // Deletes the partial file so a failed download leaves nothing behind. Exceptions
            // thrown by onProgress also land here.
            file.delete()
            onDone.invoke(null, e)
            return
        }
        // This call sits outside the try, so an exception from onDone is not reported back to it
        // as a failure.
        onDone.invoke(file, null)
    }
}

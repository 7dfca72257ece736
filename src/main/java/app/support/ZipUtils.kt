/*
 * Finds an extracted .bundle file and unpacks a password-protected zip. extractEncryptedZip checks
 * that the archive is encrypted and reads its central directory. It then checks each entry path
 * with checkZipEntryPath before creating folders or copying bytes.
 */
package app.support

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Returns null when the directory can't be listed or when no regular file ends in .bundle.
 */
internal fun File.findBundleFile() =
  listFiles()?.find {
    it.isFile && it.path.endsWith(".bundle")
  }

/**
 * Extracts the password-protected zip at [zipFilePath] into [destDirectory].
 * Entries that resolve outside [destDirectory] are rejected; the password buffer is cleared afterwards.
 */
@Throws(IOException::class)
internal fun extractEncryptedZip(
  zipFilePath: File,
  destDirectory: String,
) {
  val destDir = File(destDirectory).also { it.exists().let { exists -> if (!exists) it.mkdirs() } }
  val password =
    "ZIP_PASSWORD_PLACEHOLDER".toCharArray()

  try {
    val zipFile =
      EncryptedZipFile(zipFilePath, password).also {
        if (!it.isEncrypted) throw IOException("ZIP is not encrypted")
        it.readCentralDirectory()
      }

    (zipFile.directory?.entries?.list ?: emptyList()).forEach { entry ->
      val outputFile = File(destDir, entry.name).also { checkZipEntryPath(destDir, it) }
      if (entry.isDirectory) {
        outputFile.mkdirs()
      } else {
        // Creates parent folders, since a file entry need not follow its directory entry.
        outputFile.parentFile?.mkdirs()
        zipFile.openEntry(entry).use { input ->
          BufferedOutputStream(FileOutputStream(outputFile.absolutePath)).use { os ->
            val buffer = ByteArray(4096)
            while (true) {
              // Copies in 4096-byte chunks until read returns -1, writing only the count read.
              val read = input.read(buffer, 0, 4096)
              if (read == -1) break
              os.write(buffer, 0, read)
            }
          }
        }
      }
    }
  } catch (e: EncryptedZipException) {
    // A rejected path escapes as IllegalArgumentException from require, not as this wrapper.
    throw IOException("Error extracting zip file: ${e.message}", e)
  } finally {
    // Zeroes the password whether extraction succeeds or throws.
    password.fill(0.toChar())
  }
}

@Throws(IOException::class)
fun checkZipEntryPath(
  directory: File,
  entry: File,
) {
  // The trailing separator makes /data/output/x fail against the directory /data/out.
  val canonicalDirectoryPath = directory.canonicalPath + File.separator
  val canonicalEntryPath = entry.canonicalFile.path

  require(canonicalEntryPath.startsWith(canonicalDirectoryPath)) {
    "Blocked unsafe zip entry: $canonicalEntryPath"
  }
}

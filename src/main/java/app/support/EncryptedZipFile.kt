/*
 * Opens a password-protected archive through zip4j, lists its entries as java.util.zip ZipEntry
 * objects, and streams single entries. Every zip4j ZipException comes out as
 * EncryptedZipException. directory stays null until readCentralDirectory has run.
 */
package app.support

import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

/** A password-protected zip, read through zip4j; its errors come out as [EncryptedZipException]. */
class EncryptedZipFile(file: File, password: CharArray) {
    private val zip = ZipFile(file, password)

    /** The central directory once [readCentralDirectory] has read it. */
    var directory: ZipDirectory? = null

    val isEncrypted: Boolean
        get() = wrap { zip.isEncrypted }

    fun readCentralDirectory() {
        // Each entry copies only the file name; sizes and other header data are left out.
        directory = ZipDirectory(ZipEntries(wrap { zip.fileHeaders }.map { ZipEntry(it.fileName) }))
    }

    fun openEntry(entry: ZipEntry): InputStream = wrap { zip.getInputStream(zip.getFileHeader(entry.name)) }

    private fun <T> wrap(block: () -> T): T =
        try {
            block()
        } catch (e: ZipException) {
            // zip4j's exception is kept as the cause, so its details stay available.
            throw EncryptedZipException(e.message, e)
        }
}

class ZipDirectory(val entries: ZipEntries)

class ZipEntries(val list: List<ZipEntry>)

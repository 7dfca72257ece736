/*
 * An IOException subtype, so callers that catch IOException also catch these zip4j failures.
 */
package app.support

import java.io.IOException

class EncryptedZipException(message: String?, cause: Throwable?) : IOException(message, cause)

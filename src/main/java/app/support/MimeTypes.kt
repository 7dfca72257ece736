package app.support

import android.webkit.MimeTypeMap

/**
 * Resolves a MIME type from the extension of [url], checking [MimeTypeOverrides] before MimeTypeMap.
 * Strips query and fragment from [url] and uses the last path segment as the extension.
 */
internal fun getMimeType(url: String): String? {
  if (url.isBlank()) return null

  val path = url.substringBefore('#').substringBefore('?')
  // For example, "a/b.tar.gz?x=1#f" yields segment "b.tar.gz" and extension "gz". With no slash,
  // the whole path is the segment.
  val segment = path.substringAfterLast('/', path)
  // Lowercasing lets "PNG" match "png".
  val extension = segment.substringAfterLast('.', "").lowercase()
  if (extension.isBlank()) return null

  return MimeTypeOverrides[extension]
    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

// Stand-in for Coil's extension-to-MIME-type table: holds the entries put in it.
package app.support

object MimeTypeOverrides : HashMap<String, String>()

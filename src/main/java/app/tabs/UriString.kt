/*
 * Wraps a URI string as a TabTarget, with data-class value equality.
 */
package app.tabs

internal data class UriString(val uri : String): TabTarget()

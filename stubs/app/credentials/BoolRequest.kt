// Stand-in for AndroidX Credentials' CreatePasswordRequest.
package app.credentials

open class BoolRequest(val id: String, val password: String)

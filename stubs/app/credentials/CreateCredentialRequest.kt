// Stand-in for AndroidX Credentials' CreateCredentialRequest, as the password request fills it.
package app.credentials

open class CreateCredentialRequest(val id: String, val password: String)

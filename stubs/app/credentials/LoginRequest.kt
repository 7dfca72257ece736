// Stand-in for AndroidX Credentials' GetCredentialRequest.
package app.credentials

open class LoginRequest(val credentialOptions: List<Any>)

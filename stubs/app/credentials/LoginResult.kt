// Stand-in for AndroidX Credentials' GetCredentialResponse.
package app.credentials

class LoginResult(val outcome: Any)

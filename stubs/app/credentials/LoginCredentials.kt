// Stand-in for AndroidX Credentials' PasswordCredential.
package app.credentials

class LoginCredentials(val username: String, val password: String)

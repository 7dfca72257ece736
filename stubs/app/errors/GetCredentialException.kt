// Stand-in for AndroidX Credentials' GetCredentialException.
package app.errors

class GetCredentialException(message: String) : Exception(message)

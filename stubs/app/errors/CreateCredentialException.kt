// Stand-in for AndroidX Credentials' CreateCredentialException.
package app.errors

class CreateCredentialException(message: String) : Exception(message)

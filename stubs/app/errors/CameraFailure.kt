// Stand-in for AndroidX Credentials' CreateCredentialException.
package app.errors

class CameraFailure(message: String) : Exception(message)

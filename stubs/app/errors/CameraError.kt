// Stand-in for AndroidX Credentials' GetCredentialException.
package app.errors

class CameraError(message: String) : Exception(message)

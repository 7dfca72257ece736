// Stand-in for AndroidX Credentials' CreatePasswordRequest.
package credentials

import app.credentials.CreateCredentialRequest

class PasswordSaveRequest(username: String, password: String) : CreateCredentialRequest(username, password)

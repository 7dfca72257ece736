// Stand-in for AndroidX Credentials' CreatePasswordRequest.
package credentials

import app.credentials.BoolRequest

class PasswordSaveRequest(username: String, password: String) : BoolRequest(username, password)

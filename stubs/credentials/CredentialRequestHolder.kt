// Stand-in for AndroidX Credentials' GetCredentialRequest with its options.
package credentials

import app.credentials.LoginRequest

class CredentialRequestHolder(options: List<CredentialOption>) : LoginRequest(options)

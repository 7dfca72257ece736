// Stand-in for AndroidX Credentials' GetPasswordOption.
package credentials

import android.os.Bundle

class CredentialOption(val requestData: Bundle, val candidateQueryData: Bundle, val allowedUserIds: Set<String>)

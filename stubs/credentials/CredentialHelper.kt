// Stand-in for AndroidX Credentials' CredentialManager as created for an activity.
package credentials

import android.content.Context

class CredentialHelper(val kind: Int, val context: Context) : CredentialManager()

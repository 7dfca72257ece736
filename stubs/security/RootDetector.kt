// Stand-in for a root detection library: looks at what the device shows, its build tags and su
// binaries on the usual paths.
package security

import android.content.Context
import android.os.Build
import java.io.File

class RootDetector(private val context: Context) {
    val isRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/data/local/xbin/su")
                .any { File(it).exists() }
}

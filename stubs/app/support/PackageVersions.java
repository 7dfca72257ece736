// Stand-in for AndroidX's PackageInfoCompat.
package app.support;

import android.content.pm.PackageInfo;

public class PackageVersions {
    public static long longVersionCode(PackageInfo info) {
        // Always calls getLongVersionCode, unlike PackageInfoCompat, which uses versionCode below
        // API 28.
        return info.getLongVersionCode();
    }
}

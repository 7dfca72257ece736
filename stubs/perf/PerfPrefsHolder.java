// Stand-in for Firebase Performance's DeviceCacheManager preferences.
package perf;

import android.content.SharedPreferences;

public class PerfPrefsHolder {
    public SharedPreferences preferences;
}

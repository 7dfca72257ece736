// Stand-in for R8's outlined warning log: prefix and value under a tag.
package util;

import android.util.Log;

public class Logs {
    public static void warn(int value, String prefix, String tag) {
        Log.w(tag, prefix + value);
    }
}

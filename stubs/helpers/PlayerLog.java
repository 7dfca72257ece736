// Stand-in for react-native-video's DebugLog.
package helpers;
import android.util.Log;

public class PlayerLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

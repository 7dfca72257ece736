// Stand-in for a library logger: hands a warning to Android's log, tagged by its source.
package H4;

import android.util.Log;

public class a_2 {
    public static void g(Object source, String message, Throwable error) {
        Log.w(source.getClass().getSimpleName(), message, error);
    }
}

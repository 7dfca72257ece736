// Stand-in for react-native-webview's RNCWebChromeClient: pending permission requests.
package db;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public PermissionRequest q0;
    public List<String> r0;
    public GeolocationPermissions.Callback s0;
    public String t0;
    public boolean u0;
    public final List<String> v0 = new ArrayList<>();
    public List<String> requested;

    /**
     * Only stores the list, whereas react-native-webview asks the activity for these permissions.
     */
    public void a(List<String> permissions) {
        requested = new ArrayList<>(permissions);
    }
}

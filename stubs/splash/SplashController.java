// Stand-in for react-native-bootsplash's module state: status, dialogs, theme, and the queued hide promises.
package splash;

import com.facebook.react.bridge.Promise;
import java.util.ArrayList;
import java.util.List;

public class SplashController {
    public static SplashState state = SplashState.INITIALIZING;
    public static SplashDialog dialog;
    public static SplashDialog overlayDialog;
    public static int style;
    public static final List<Promise> promises = new ArrayList<>();

    public static void reset() {
        List<Promise> queued = new ArrayList<>(promises);
        promises.clear();
        for (Promise promise : queued) promise.resolve(true);
    }
}

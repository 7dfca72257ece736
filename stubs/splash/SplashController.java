// Stand-in for react-native-bootsplash's module state: status, dialogs, theme, and resolving waiters.
package splash;

public class SplashController {
    public static SplashState state = SplashState.INITIALIZING;
    public static SplashDialog dialog;
    public static SplashDialog overlayDialog;
    public static int style;
    public static int resets;

    public static void reset() {
        resets++;
    }
}

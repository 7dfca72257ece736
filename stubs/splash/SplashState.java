// Stand-in for react-native-bootsplash's status.
package splash;

public enum SplashState {
    INITIALIZING, VISIBLE, HIDING, HIDDEN
}

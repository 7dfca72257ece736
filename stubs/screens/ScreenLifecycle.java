// Stand-in for react-native-screens' lifecycle events.
package screens;

public enum ScreenLifecycle {
    WILL_APPEAR, DID_APPEAR
}

// Stand-in for react-native-screens' Screen.ActivityState.
package Fb;

public enum p_2 {
    INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP
}

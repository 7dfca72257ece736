// Stand-in for react-native-screens' ScreenStackFragment.
package Fb;

public class P_2 extends F {
}

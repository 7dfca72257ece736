// Stand-in for the companion of react-native-screens' ScreenDummyLayoutHelper.
package Qb;

public final class d_2 {
}

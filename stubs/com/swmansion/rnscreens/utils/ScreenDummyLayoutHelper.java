// Stand-in for react-native-screens' ScreenDummyLayoutHelper.
package com.swmansion.rnscreens.utils;

public class ScreenDummyLayoutHelper {
    public static final Qb.d_2 w0 = new Qb.d_2();
}

// Stand-in for React Native's WindowOverlayCompat: the overlay window type.
package com.facebook.react.devsupport;

import android.os.Build;

public class P_2 {
    public static final int a = Build.VERSION.SDK_INT >= 26 ? 2038 : 2006;
}

// Stand-in for react-native-screens' TabScreenViewManager: its lambda that sets a loaded icon on the tab.
package com.swmansion.rnscreens.gamma.tabs;

import android.graphics.drawable.Drawable;

import app.tabs.TabScreen;
import kotlin.Unit;

public class TabScreenViewManager {
    public static Unit a(TabScreen tab, Drawable icon) {
        tab.setIcon(icon);
        return Unit.INSTANCE;
    }
}

// Stand-in for Reanimated's WindowsInsetsManager: whether it fits the window to system bars.
package com.swmansion.reanimated.keyboard;

public class WindowsInsetsManager {
    public boolean fitsSystemWindows;

    public static void c(WindowsInsetsManager manager, boolean fits) {
        manager.fitsSystemWindows = fits;
    }
}

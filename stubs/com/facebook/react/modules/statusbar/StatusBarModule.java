// Stand-in for React Native's StatusBarModule hidden setter.
package com.facebook.react.modules.statusbar;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarModule {
    public static void a(Activity activity, boolean hidden) {
        if (hidden) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}

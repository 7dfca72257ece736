// Stand-in for React Native's debugging overlay view manager.
package com.facebook.react.views.debuggingoverlay;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class DebuggingOverlayManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        return "DebuggingOverlay";
    }
}

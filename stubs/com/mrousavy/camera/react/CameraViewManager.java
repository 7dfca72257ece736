// Stand-in for a third-party React Native view manager.
package com.mrousavy.camera.react;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class CameraViewManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        // VisionCamera's own view name is CameraView.
        return "CameraViewManager";
    }
}

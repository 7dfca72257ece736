// Stand-in for a third-party React Native native module.
package com.mrousavy.camera.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class CameraViewModule extends ReactContextBaseJavaModule {
    public CameraViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // VisionCamera's own module name is CameraView.
        return "CameraViewModule";
    }
}

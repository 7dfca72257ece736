// Stand-in for a third-party React Native native module.
package com.vinzscam.reactnativefileviewer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNFileViewerModule extends ReactContextBaseJavaModule {
    public RNFileViewerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFileViewerModule";
    }
}

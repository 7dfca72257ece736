// Stand-in for a third-party React Native native module.
package com.learnium.RNDeviceInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNDeviceModule extends ReactContextBaseJavaModule {
    public RNDeviceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The library's own module name is RNDeviceInfo.
        return "RNDeviceModule";
    }
}

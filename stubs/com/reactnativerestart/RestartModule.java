// Stand-in for a third-party React Native native module.
package com.reactnativerestart;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RestartModule extends ReactContextBaseJavaModule {
    public RestartModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The library's own module name is RNRestart.
        return "RestartModule";
    }
}

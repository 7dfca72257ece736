// Stand-in for a third-party React Native native module.
package dev.mcodex.RNSensitiveInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNSensitiveInfoModule extends ReactContextBaseJavaModule {
    public RNSensitiveInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNSensitiveInfoModule";
    }
}

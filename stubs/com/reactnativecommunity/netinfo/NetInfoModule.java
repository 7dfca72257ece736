// Stand-in for a third-party React Native native module.
package com.reactnativecommunity.netinfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NetInfoModule extends ReactContextBaseJavaModule {
    public NetInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The library's own module name is RNCNetInfo.
        return "NetInfoModule";
    }
}

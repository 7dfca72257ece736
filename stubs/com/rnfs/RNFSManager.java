// Stand-in for a third-party React Native native module.
package com.rnfs;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNFSManager extends ReactContextBaseJavaModule {
    public RNFSManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFSManager";
    }
}

// Stand-in for a third-party React Native native module.
package io.invertase.firebase.utils;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseUtilsModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseUtilsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The real module's name is RNFBUtilsModule instead.
        return "ReactNativeFirebaseUtilsModule";
    }
}

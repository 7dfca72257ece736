// Stand-in for a third-party React Native native module.
package io.invertase.firebase.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseAppModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The real module's name is RNFBAppModule instead.
        return "ReactNativeFirebaseAppModule";
    }
}

// Stand-in for a third-party React Native native module.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The real module's name is RNFBCrashlyticsModule instead.
        return "ReactNativeFirebaseCrashlyticsModule";
    }
}

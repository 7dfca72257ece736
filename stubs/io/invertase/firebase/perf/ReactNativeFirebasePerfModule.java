// Stand-in for a third-party React Native native module.
package io.invertase.firebase.perf;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebasePerfModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebasePerfModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The real module's name is RNFBPerfModule instead.
        return "ReactNativeFirebasePerfModule";
    }
}

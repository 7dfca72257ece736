// Stand-in for a third-party React Native native module.
package io.invertase.firebase.messaging;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseMessagingModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseMessagingModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The real module's name is RNFBMessagingModule instead.
        return "ReactNativeFirebaseMessagingModule";
    }
}

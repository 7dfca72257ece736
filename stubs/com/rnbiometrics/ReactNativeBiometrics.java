// Stand-in for a third-party React Native native module.
package com.rnbiometrics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Only the name is given; the module's own methods are absent here.
 */
public class ReactNativeBiometrics extends ReactContextBaseJavaModule {
    public ReactNativeBiometrics(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactNativeBiometrics";
    }
}

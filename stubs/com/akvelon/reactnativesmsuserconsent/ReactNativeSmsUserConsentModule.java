// Stand-in for a third-party React Native native module.
package com.akvelon.reactnativesmsuserconsent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeSmsUserConsentModule extends ReactContextBaseJavaModule {
    public ReactNativeSmsUserConsentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactNativeSmsUserConsentModule";
    }
}

// Stand-in for a third-party React Native native module.
package com.alexzunik.reactnativemoneyinput;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeMoneyInputModule extends ReactContextBaseJavaModule {
    public ReactNativeMoneyInputModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactNativeMoneyInputModule";
    }

    public int lastViewTag;

    public static void a(ReactNativeMoneyInputModule module, int viewTag) {
        module.lastViewTag = viewTag;
    }
}

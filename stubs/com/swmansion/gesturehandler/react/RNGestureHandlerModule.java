// Stand-in for react-native-gesture-handler's module.
package com.swmansion.gesturehandler.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

@U5.a_2(name = "RNGestureHandlerModule")
public class RNGestureHandlerModule extends ReactContextBaseJavaModule {
    public int installs;

    public RNGestureHandlerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void a(RNGestureHandlerModule module) {
        module.installs++;
    }

    @Override
    public String getName() {
        return "RNGestureHandlerModule";
    }
}

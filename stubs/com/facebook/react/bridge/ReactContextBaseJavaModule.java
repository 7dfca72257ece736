// Stand-in for React Native's ReactContextBaseJavaModule.
package com.facebook.react.bridge;

/**
 * Implements NativeModule directly, without React Native's BaseJavaModule parent.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    public final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    @Override
    public void invalidate() {
    }
}

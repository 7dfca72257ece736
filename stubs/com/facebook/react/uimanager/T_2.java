// Stand-in for React Native's ThemedReactContext.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class T_2 extends ReactContext {
    public final ReactContext X;

    public T_2(ReactContext reactContext, Context base) {
        super(base);
        this.X = reactContext;
    }
}

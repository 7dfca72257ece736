// Stand-in for React Native's DefaultReactHost.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.runtime.ReactHostImpl;

public class DefaultReactHost {
    private static ReactHost reactHost;

    public static synchronized ReactHost getDefaultReactHost(Context context, ReactNativeHost reactNativeHost) {
        if (reactHost == null) {
            // The context is ignored here, whereas React Native builds its host with it.
            reactHost = new ReactHostImpl(reactNativeHost);
        }
        return reactHost;
    }
}

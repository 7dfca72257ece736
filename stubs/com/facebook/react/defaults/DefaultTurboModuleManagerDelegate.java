// Stand-in for React Native's DefaultTurboModuleManagerDelegate.
package com.facebook.react.defaults;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public class DefaultTurboModuleManagerDelegate {
    public final ReactApplicationContext context;
    public final List<?> packages, cxxReactPackages;

    /**
     * Ignores its fourth argument and, unlike React Native's delegate, starts no native part.
     */
    public DefaultTurboModuleManagerDelegate(ReactApplicationContext context, List<?> packages, List<?> cxxReactPackages, Object unused) {
        this.context = context;
        this.packages = packages;
        this.cxxReactPackages = cxxReactPackages;
    }
}

// Stand-in for React Native's DefaultNewArchitectureEntryPoint: there are no native libraries to
// load, and the feature flags keep their values.
package com.facebook.react.defaults;

public class DefaultNewArchitectureEntryPoint {
    public static void load() {
    }
}

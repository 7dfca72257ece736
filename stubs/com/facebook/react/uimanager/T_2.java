// Stand-in for React Native's ThemedReactContext; passed along only.
package com.facebook.react.uimanager;

public class T_2 {
}

// Stand-in for React Native's JSTouchDispatcher.
package com.facebook.react.uimanager;

public class g_2 {
}

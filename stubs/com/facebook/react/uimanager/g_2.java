// Stand-in for React Native's JSPointerDispatcher.
package com.facebook.react.uimanager;

public class g_2 {
    public final Object root;

    public g_2(Object root) {
        this.root = root;
    }
}

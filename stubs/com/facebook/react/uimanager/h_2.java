// Stand-in for React Native's JSTouchDispatcher.
package com.facebook.react.uimanager;

public class h_2 {
    public final Object root;

    public h_2(Object root) {
        this.root = root;
    }
}

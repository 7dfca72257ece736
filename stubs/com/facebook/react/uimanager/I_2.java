// Stand-in for React Native's ReactShadowNode.
package com.facebook.react.uimanager;

public class I_2 {
    public int a;
}

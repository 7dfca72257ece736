// Stand-in for React Native's UIImplementation.
package com.facebook.react.uimanager;

public class a0_2 {
    public P_2 d;
}

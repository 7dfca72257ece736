// Stand-in for React Native's custom event name resolver.
package com.facebook.react.uimanager;
public interface d0_2 {
    String v(String eventName);
}

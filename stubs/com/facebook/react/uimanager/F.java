// Stand-in for React Native's ReactRoot.
package com.facebook.react.uimanager;

public interface F {
}

// Stand-in for React Native's BridgeReactContext.
package com.facebook.react.bridge;
public class BridgeReactContext {
}

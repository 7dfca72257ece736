// Stand-in for react-native-gesture-handler's root view manager.
package com.swmansion.gesturehandler.react;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class RNGestureHandlerRootViewManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        return "RNGestureHandlerRootView";
    }
}

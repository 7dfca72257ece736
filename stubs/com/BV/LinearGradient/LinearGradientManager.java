// Stand-in for a third-party React Native view manager.
package com.BV.LinearGradient;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class LinearGradientManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        return "LinearGradientManager";
    }
}

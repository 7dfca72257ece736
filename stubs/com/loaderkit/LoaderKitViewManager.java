// Stand-in for a third-party React Native view manager.
package com.loaderkit;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class LoaderKitViewManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        return "LoaderKitViewManager";
    }
}

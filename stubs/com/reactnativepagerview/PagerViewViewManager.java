// Stand-in for a third-party React Native view manager.
package com.reactnativepagerview;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class PagerViewViewManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        // The library's own view name is RNCViewPager.
        return "PagerViewViewManager";
    }
}

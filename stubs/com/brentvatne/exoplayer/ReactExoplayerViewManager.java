// Stand-in for react-native-video's ExoPlayer view manager.
package com.brentvatne.exoplayer;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class ReactExoplayerViewManager extends ViewManager<View, Object> {
    public final Object sourceFactory;

    public ReactExoplayerViewManager(Object sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    @Override
    public String getName() {
        return "RCTVideo";
    }
}

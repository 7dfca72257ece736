// Stand-in for a third-party React Native native module.
package com.brentvatne.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import kotlin.Unit;

public class VideoManagerModule extends ReactContextBaseJavaModule {
    public VideoManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "VideoManagerModule";
    }

    public static Unit g(Promise promise, V3.r_2 view) {
        promise.resolve(view.position);
        return Unit.INSTANCE;
    }

    public static Unit a(Boolean paused, V3.r_2 view) {
        view.paused = paused;
        return Unit.INSTANCE;
    }

    public static Unit f(V3.r_2 view) {
        view.pictureInPicture = true;
        return Unit.INSTANCE;
    }

    public static Unit d(V3.r_2 view) {
        view.pictureInPicture = false;
        return Unit.INSTANCE;
    }
}

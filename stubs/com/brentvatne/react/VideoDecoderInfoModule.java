// Stand-in for a third-party React Native native module.
package com.brentvatne.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class VideoDecoderInfoModule extends ReactContextBaseJavaModule {
    public VideoDecoderInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "VideoDecoderInfoModule";
    }
}

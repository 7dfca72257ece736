// Stand-in for React Native's BlobModule.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactApplicationContext;

public class BlobModule {
    public ReactApplicationContext collectorContext;
}

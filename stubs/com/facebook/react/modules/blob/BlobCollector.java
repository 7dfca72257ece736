// Stand-in for React Native's BlobCollector, which binds the blob module into the JS runtime.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactApplicationContext;

public class BlobCollector {
    public static void a(ReactApplicationContext context, BlobModule module) {
        // This only stores the context, and nothing is installed into a JS runtime.
        module.collectorContext = context;
    }
}

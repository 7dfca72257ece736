// Stand-in for React Native's JSBundleLoader: names where the JavaScript bundle is read from.
package com.facebook.react.bridge;

import android.content.Context;

public class JSBundleLoader {
    public final String sourceUrl;

    JSBundleLoader(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * Keeps only the URL, ignoring context and sync flag.
     */
    public static JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
        return new JSBundleLoader(assetUrl);
    }

    public static JSBundleLoader createFileLoader(String fileName) {
        return new JSBundleLoader(fileName);
    }
}

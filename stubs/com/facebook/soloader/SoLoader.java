// Stand-in for SoLoader: the JVM has no native libraries of the app to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, Object mapping) {
    }
}

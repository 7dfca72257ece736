// Stand-in for FastImage's FastImageViewConverter: the source and the request options of a JS map.
package com.dylanvann.fastimage;

import android.content.Context;
import com.facebook.react.bridge.ReadableMap;

public class g_2 {
    public static FastImageSource a(Context context, ReadableMap source) {
        return new FastImageSource(source.getString("uri"));
    }

    /**
     * Returns the map, not Glide request options.
     */
    public static Object b(Context context, FastImageSource imageSource, ReadableMap source) {
        return source;
    }
}

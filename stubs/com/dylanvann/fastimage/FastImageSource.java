// Stand-in for FastImage's FastImageSource.
package com.dylanvann.fastimage;

import android.net.Uri;

public class FastImageSource {
    public final String source;
    public final Uri uri;

    public FastImageSource(String source) {
        this.source = source;
        uri = Uri.parse(source);
    }

    public boolean isBase64Resource() {
        return "data".equals(uri.getScheme());
    }

    public boolean isResource() {
        return "android.resource".equals(uri.getScheme());
    }

    public String getSource() {
        return source;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Returns the raw string; FastImage builds a GlideUrl with headers.
     */
    public Object getGlideUrl() {
        return source;
    }
}

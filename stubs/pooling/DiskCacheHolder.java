// Stand-in for Fresco's BufferedDiskCache and its pooled byte streams.
package pooling;

import streams.StreamHelper;

public class DiskCacheHolder {
    public final StreamHelper byteStreams = new StreamHelper();
}

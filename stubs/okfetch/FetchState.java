// Stand-in for Fresco's OkHttpNetworkFetchState.
package okfetch;

import ranges.HeaderParsing;

public class FetchState {
    public long responseTime;
    public HeaderParsing byteRange;
    public int statusFlags;
}

// Stand-in for Fresco's OkHttpNetworkFetcher.
package okfetch;

import com.facebook.imagepipeline.producers.O_2;

import http.HttpCall;

public class HttpImageFetcher {
    public static void handleException(HttpImageFetcher fetcher, HttpCall call, Exception e, O_2 callback) {
        if (call.isCanceled()) callback.a(); else callback.b(e);
    }
}

// Stand-in for Fresco's NetworkFetcher.Callback: c is onResponse, b onFailure, a onCancellation.
package com.facebook.imagepipeline.producers;

import java.io.InputStream;

public interface O_2 {
    void a();

    void b(Throwable error);

    void c(InputStream response, int length);
}

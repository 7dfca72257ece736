// Stand-in for OkHttp's Callback.
package http;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}

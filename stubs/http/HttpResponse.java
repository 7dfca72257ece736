// Stand-in for OkHttp's Response; Body stands for its ResponseBody (source() gives the body back).
package http;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStream;

import collect.FixedMap;

public class HttpResponse {
    public final int code;
    public final FixedMap headers;
    public final Body body;

    public HttpResponse(int code, FixedMap headers, Body body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        // OkHttp's also prints the protocol, message and URL.
        return "Response{code=" + code + "}";
    }

    public static class Body implements Closeable {
        public final byte[] bytes;
        public final long contentLength;
        public boolean closed;

        public Body(byte[] bytes, long contentLength) {
            this.bytes = bytes;
            this.contentLength = contentLength;
        }

        public long contentLength() {
            return contentLength;
        }

        public Body source() {
            return this;
        }

        public InputStream inputStream() {
            // Each call restarts at the first byte, while OkHttp's source is used up as it is
            // read.
            return new ByteArrayInputStream(bytes);
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}

// Stand-in for Sentry's BufferCaptureStrategy: its options and buffered segments.
package io.sentry.android.replay.capture;

import java.util.ArrayList;
import java.util.List;

import io.sentry.n2_2;

public class h_2 extends e_2 {
    public final n2_2 r;
    public final List<Object> v = new ArrayList<>();

    public h_2(n2_2 options) {
        super(options);
        this.r = options;
    }
}

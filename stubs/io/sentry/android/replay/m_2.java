// Stand-in for Sentry's frame-store lambda: adds a frame of its screen at the given time to the cache.
package io.sentry.android.replay;

import dc.c_2;

public class m_2 {
    private final String screen;

    public m_2(String screen) {
        this.screen = screen;
    }

    public void invoke(i_2 cache, long frameTimestamp) {
        cache.u0.add(new c_2<>(frameTimestamp, screen));
    }
}

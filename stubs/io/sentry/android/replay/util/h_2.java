// Stand-in for Sentry Replay's TextLayout.
package io.sentry.android.replay.util;
public interface h_2 {
    int u();

    Integer w();

    float o(int line, int offset);

    int A(int line);

    int x(int line);

    int n(int line);

    int q(int line);

    int t(int line);
}

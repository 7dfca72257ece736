// Stand-in for Sentry Replay's BufferCaptureStrategy.
package io.sentry.android.replay.capture;
public class h_2 extends e_2 {
}

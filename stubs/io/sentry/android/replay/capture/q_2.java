// Stand-in for Sentry Replay's SessionCaptureStrategy.
package io.sentry.android.replay.capture;
public class q_2 extends e_2 {
}

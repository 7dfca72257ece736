// Stand-in for CameraX's Recorder: the video source state and the steps its change takes.
package video;

import app.camera.MultiActionRunnable;
import encoder.Encoder;

import java.util.concurrent.Future;

public class Recorder {
    public int videoSourceState;
    public Object pendingStart;
    public RetryTask retryTask;
    public boolean resetPending;
    public Recording currentRecording;
    public Future<?> sourceTimeout;
    public Encoder videoEncoder;
    public Boolean sourceActive;
    public int stopError;

    public void setState(int sourceState) {
        new MultiActionRunnable(this, sourceState, 7).run();
    }

    public void onSourceActive(boolean active) {
        sourceActive = active;
    }

    /**
     * Only stores the error and marks the recording finished; CameraX's Recorder also stops its
     * encoders.
     */
    public void stopRecording(Recording recording, int error, Throwable cause) {
        stopError = error;
        recording.finished = true;
    }

    public static void notifySourceStopped(Encoder encoder) {
        encoder.sourceStopped = true;
    }
}

// Stand-in for CameraX's Recorder retry of setting up the video source.
package video;

import java.util.concurrent.Future;

public class RetryTask {
    public boolean cancelled;
    public Future<?> future;
}

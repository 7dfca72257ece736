// Stand-in for the Recorder's surface request task.
package recording;
public class SurfaceRequestTask {
    public final CaptureRecorder recorder;

    public SurfaceRequestTask(CaptureRecorder recorder) {
        this.recorder = recorder;
    }
}

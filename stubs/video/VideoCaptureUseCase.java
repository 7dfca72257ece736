// Stand-in for CameraX's VideoCapture: its source state and pending surface update.
package video;

public class VideoCaptureUseCase {
    public Object pendingUpdate;
    public int sourceState;
    public Recorder output;

    public Recorder getStateObservable() {
        return output;
    }
}

// Stand-in for CameraX's Recorder: its error callback and state holder.
package recording;

public class AudioRecorder {
    public Object errorCallback, stateHolder;
}

// Stand-in for CameraX's Recorder.RecordingRecord.
package video;

public class Recording {
    public boolean finished;
}

// Stand-in for CameraX's Recorder.RecordingRecord.
package recording;

public class ActiveRecording {
}

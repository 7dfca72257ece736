// Stand-in for CameraX's AudioStreamImpl recording callback.
package audio;
import android.media.AudioManager;

/**
 * No overrides here; CameraX's callback reports silencing.
 */
public class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStreamHolder.Stream stream;

    public RecordingCallback(AudioStreamHolder.Stream stream) {
        this.stream = stream;
    }
}

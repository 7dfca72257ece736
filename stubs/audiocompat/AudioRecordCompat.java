// Stand-in for CameraX's Api29Impl, handing on to AudioRecord.
package audiocompat;
import android.media.AudioManager;
import android.media.AudioRecord;
import java.util.concurrent.Executor;

public class AudioRecordCompat {
    public static void registerCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}

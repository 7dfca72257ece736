// Stand-in for CameraX's BufferedAudioStream: the stream it wraps.
package audio;
import android.media.AudioRecord;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import streaming.StreamCallback;

public class AudioStreamHolder {
    public final Stream stream;

    public AudioStreamHolder(Stream stream) {
        this.stream = stream;
    }

    // Stand-in for CameraX's AudioStreamImpl: its AudioRecord, state and callbacks.
    public static class Stream {
        public final AtomicBoolean started = new AtomicBoolean(), released = new AtomicBoolean();
        public AudioRecord audioRecord;
        public StreamCallback callback;
        public Executor callbackExecutor;
        public RecordingCallback recordingCallback;

        public void checkNotReleased() {
            if (released.get()) throw new IllegalStateException("AudioStream has been released.");
        }
    }
}

// Stand-in for CameraX's Recorder: the muxer starts with the recording; written video data is kept.
package recording;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import config.OutputConfig;
import encoder.EncodedData;
import encoder.Encoder;

public class RecordingEngine {
    public Object muxer;
    public boolean stopping, audioEnabled;
    public EncodedData cachedKeyframe;
    public final ArrayDeque<Object> audioBuffer = new ArrayDeque<>();
    public final Encoder videoEncoder;
    public OutputConfig videoOutputConfig;
    public final List<EncodedData> written = new ArrayList<>();

    public RecordingEngine(Encoder videoEncoder) {
        this.videoEncoder = videoEncoder;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void startMuxer(ActiveRecording recording) {
        muxer = recording;
        if (cachedKeyframe != null) {
            written.add(cachedKeyframe);
            cachedKeyframe = null;
        }
    }

    public void writeVideoData(EncodedData data, ActiveRecording recording) {
        // Only records the data; CameraX writes it to the muxer and updates the recording's size
        // and duration.
        written.add(data);
    }
}

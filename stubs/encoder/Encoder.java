// Stand-in for CameraX's EncoderImpl: its executor, state, free input buffer indexes, the key frames
// asked of it and its source-stopped signal.
package encoder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Encoder {
    public Executor executor;
    public int keyFrameRequests;
    public String tag = "Encoder";
    public int state;
    public final ArrayDeque<Integer> inputQueue = new ArrayDeque<>();
    public final List<Integer> acquired = new ArrayList<>();
    public boolean sourceStopped;

    public Encoder() {
    }

    public Encoder(Executor executor) {
        this.executor = executor;
    }

    public void requestKeyFrame() {
        // This only counts the call, while CameraX's asks the codec for a sync frame.
        keyFrameRequests++;
    }

    public void processInput() {
        Integer index;
        while ((index = inputQueue.poll()) != null) acquired.add(index);
    }
}

// Stand-in for CameraX's EncoderImpl: state, free input buffer indexes and source-stopped signal.
package encoder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class Encoder {
    public String tag = "Encoder";
    public int state;
    public final ArrayDeque<Integer> inputQueue = new ArrayDeque<>();
    public final List<Integer> acquired = new ArrayList<>();
    public boolean sourceStopped;

    public void processInput() {
        Integer index;
        while ((index = inputQueue.poll()) != null) acquired.add(index);
    }
}

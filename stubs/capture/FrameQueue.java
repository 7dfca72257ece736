// Stand-in for a CameraX queue that processes the newest frame.
package capture;

import java.util.ArrayList;
import java.util.List;

public class FrameQueue {
    public final Object lock = new Object();

    public Object pendingTask;

    public Frame nextFrame;

    public final List<Frame> processed = new ArrayList<>();

    public void process(Frame frame) {
        processed.add(frame);
    }
}

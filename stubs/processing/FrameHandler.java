// Stand-in for VisionCamera's frame processor callback.
package processing;
import com.mrousavy.camera.frameprocessors.Frame;

public interface FrameHandler {
    void handle(Frame frame);
}

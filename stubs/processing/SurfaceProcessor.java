// Stand-in for CameraX's SurfaceProcessor.
package processing;
import requests.SurfaceOutput;

public interface SurfaceProcessor {
    void onOutput(SurfaceOutput output);
}

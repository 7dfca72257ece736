// Stand-in for CameraX's output configuration (an encoder's OutputConfig, an edge's StreamSpec):
// the resolution of the stream.
package config;

import android.util.Size;

public class OutputConfig {
    public Size resolution;

    public OutputConfig(Size resolution) {
        this.resolution = resolution;
    }

    public OutputConfig toBuilder() {
        return new OutputConfig(resolution);
    }

    public OutputConfig build() {
        return this;
    }
}

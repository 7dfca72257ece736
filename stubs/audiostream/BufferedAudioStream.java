// Stand-in for CameraX's BufferedAudioStream: its buffer and frame sizes.
package audiostream;

public class BufferedAudioStream {
    public int bufferSize;
    public int frameSize;
}

// Stand-in for CameraX's AudioSource callback: points to its source.
package encoders;

public class EncoderCallback {
    public Object encoder;
}

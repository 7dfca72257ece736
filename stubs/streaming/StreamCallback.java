// Stand-in for CameraX's AudioStream.AudioStreamCallback.
package streaming;
public interface StreamCallback {
}

// Stand-in for CameraX's recorder state with the audio level.
package events;

public class ErrorStateHolder {
    public double audioLevel;
}

// Stand-in for a Media3 audio output provider that takes an int setting.
package cameraimpl;

public class AudioTrackOutputProvider {
    public int value;

    public void apply(int value) {
        this.value = value;
    }
}

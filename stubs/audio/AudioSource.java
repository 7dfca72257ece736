// Stand-in for CameraX's AudioSource: silenced flag, state, and the silenced state it reported.
package audio;

public class AudioSource {
    public boolean silenced;
    public int state;
    public Boolean reportedSilenced;

    public void refresh() {
        reportedSilenced = silenced;
    }
}

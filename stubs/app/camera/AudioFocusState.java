// Stand-in for Media3's AudioFocusManager: its focus state and the player control it reports to.
package app.camera;

import android.media.AudioManager;

public class AudioFocusState {
    public Session callback;
    public int state;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener listener;

    public void setState(int state) {
        this.state = state;
    }

    public void abandonFocus() {
        if (audioManager != null) audioManager.abandonAudioFocus(listener);
    }
}

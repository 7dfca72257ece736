// Stand-in for react-native-video's ReactExoplayerView: audio focus, player, picture-in-picture and
// pause state.
package app.player;

import android.media.AudioManager;

import app.camera.Player;
import pipevents.Observer;

public class PictureInPictureHost {
    public Observer observer;
    public boolean hasAudioFocus;
    public AudioManager audioManager;
    public Player player;
    public boolean pausedByUser;
    public float audioVolume = 1f;
    public boolean isInPictureInPicture;
    public boolean isPaused;

    public void pausePlayback() {
        if (player != null) player.playWhenReady = false;
    }

    public void setIsInPictureInPicture(boolean value) {
        isInPictureInPicture = value;
    }

    /**
     * Only stores the flag; react-native-video's setter also starts or pauses the player.
     */
    public void setPausedModifier(boolean paused) {
        isPaused = paused;
    }
}

// Stand-in for Media3's ExoPlayerImpl: play-when-ready with the audio focus command, volume, listeners and surface.
package app.camera;

import android.view.Surface;

public class Player {
    public boolean playWhenReady;
    public int playerCommand = 1;
    public int changeReason;
    public float volume = 1f;
    public media.Callback callback;
    public player.ListenerSet listeners = new player.ListenerSet();
    public render.Renderer renderer;
    public Surface surface;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Only stores the values here; ExoPlayerImpl also works out playback suppression, informs the
     * internal player and notifies listeners.
     */
    public void updatePlayWhenReady(int playerCommand, int changeReason, boolean playWhenReady) {
        this.playerCommand = playerCommand;
        this.changeReason = changeReason;
        this.playWhenReady = playWhenReady;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}

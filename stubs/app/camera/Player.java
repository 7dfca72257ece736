// Stand-in for Media3's ExoPlayerImpl: play-when-ready with the audio focus command, and volume.
package app.camera;

public class Player {
    public boolean playWhenReady;
    public int playerCommand = 1;
    public int changeReason;
    public float volume = 1f;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void updatePlayWhenReady(int playerCommand, int changeReason, boolean playWhenReady) {
        this.playerCommand = playerCommand;
        this.changeReason = changeReason;
        this.playWhenReady = playWhenReady;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}

// Stand-in for react-native-video's ReactExoplayerView: picture-in-picture and paused state.
package app.player;

public class PictureInPictureHost {
    public boolean isInPictureInPicture;
    public boolean isPaused;

    public void setIsInPictureInPicture(boolean value) {
        isInPictureInPicture = value;
    }

    public void setPausedModifier(boolean paused) {
        isPaused = paused;
    }
}

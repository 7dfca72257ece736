// Stand-in for AndroidX's PictureInPictureModeChangedInfo.
package app.pip;

public class PipStateInfo {
    public final boolean isInPictureInPicture;

    public PipStateInfo(boolean isInPictureInPicture) {
        this.isInPictureInPicture = isInPictureInPicture;
    }
}

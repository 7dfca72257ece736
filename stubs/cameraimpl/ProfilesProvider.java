// Stand-in for CameraX's EncoderProfilesProvider.
package cameraimpl;

public interface ProfilesProvider {
    boolean hasFormat(int quality);

    EncoderProfiles getFormat(int quality);
}

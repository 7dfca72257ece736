// Stand-in for CameraX's EncoderProfilesProxy.
package cameraimpl;

import java.util.List;

public class EncoderProfiles {
    public final int durationSeconds, fileFormat;
    public final List<?> audioProfiles, videoProfiles;

    public EncoderProfiles(int durationSeconds, int fileFormat, List<?> audioProfiles, List<?> videoProfiles) {
        this.durationSeconds = durationSeconds;
        this.fileFormat = fileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }
}

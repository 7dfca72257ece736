// Stand-in for CameraX's EncoderProfilesProxy.ImmutableEncoderProfilesProxy.
package cameraimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImmutableProfiles extends EncoderProfiles {
    ImmutableProfiles(int durationSeconds, int fileFormat, List<?> audioProfiles, List<?> videoProfiles) {
        super(durationSeconds, fileFormat, audioProfiles, videoProfiles);
    }

    public static ImmutableProfiles create(int durationSeconds, int fileFormat, List<?> audioProfiles, List<?> videoProfiles) {
        return new ImmutableProfiles(durationSeconds, fileFormat, Collections.unmodifiableList(new ArrayList<>(audioProfiles)),
                Collections.unmodifiableList(new ArrayList<>(videoProfiles)));
    }
}

// Stand-in for Media3's C DRM scheme UUIDs.
package constants;

import java.util.UUID;

public class DrmUuids {
    public static final UUID CLEARKEY = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID PLAYREADY = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
}

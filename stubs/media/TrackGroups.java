// Stand-in for Media3's TrackGroupArray.
package media;
import tracks.TrackGroupInfo;

public class TrackGroups {
    public final TrackGroupInfo[] groups;
    public final int length;

    public TrackGroups(TrackGroupInfo[] groups) {
        // Unlike Media3, neither copies the array nor checks for duplicate groups.
        this.groups = groups;
        length = groups.length;
    }

    public TrackGroupInfo get(int index) {
        return groups[index];
    }
}

// Stand-in for AndroidX's FragmentManager.LaunchedFragmentInfo.
package fragments;
/**
 * Not Parcelable, unlike AndroidX's LaunchedFragmentInfo.
 */
public class LaunchRecord {
    public final String who;
    public final int requestCode;

    public LaunchRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}

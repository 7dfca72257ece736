// Stand-in for AndroidX's FragmentManager.LaunchedFragmentInfo.
package fragments;
public class LaunchRecord {
    public final String who;

    public LaunchRecord(String who) {
        this.who = who;
    }
}

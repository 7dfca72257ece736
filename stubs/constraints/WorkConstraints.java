// Stand-in for WorkManager's WorkConstraintsTracker log tag.
package constraints;

public class WorkConstraints {
    /**
     * WorkManager's own tag also carries a WM- prefix.
     */
    public static final String TAG = "WorkConstraintsTracker";
}

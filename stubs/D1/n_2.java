// Stand-in for Firebase Crashlytics' feature flags; passed along only.
package D1;

public class n_2 {
    public n_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
    }
}

// Stand-in for Firebase Crashlytics' session settings; passed along only.
package Kb;

public class a_2 {
    public a_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
    }
}

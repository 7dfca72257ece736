// Stand-in for Firebase Crashlytics' Settings; passed along only.
package y9;

public class a_2 {
    public a_2(long expiresAtMillis, Kb.a_2 session, D1.n_2 features, double onDemandUploadRate, double onDemandBackoffBase, int onDemandBackoffStepDuration) {
    }
}

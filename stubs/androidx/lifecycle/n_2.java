// Stand-in for AndroidX's Lifecycle.State.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}

// Stand-in for AndroidX's LifecycleOwner; k is getLifecycle.
package androidx.lifecycle;

public interface s_2 {
    u_2 k();
}

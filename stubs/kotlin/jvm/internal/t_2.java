// Stand-in for Kotlin's Ref.ObjectRef.
package kotlin.jvm.internal;

public final class t_2 {
    public Object X;
}

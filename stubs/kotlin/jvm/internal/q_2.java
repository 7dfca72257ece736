// Stand-in for Kotlin's Ref.BooleanRef.
package kotlin.jvm.internal;

public final class q_2 {
    public boolean X;
}

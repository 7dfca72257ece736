// Stand-in for Kotlin's Ref.ObjectRef.
package fd;

public final class E_2 {
    public Object a;
}

// Stand-in for kotlinx.serialization's SerialDescriptor: name, nullability, element names.
package Oc;

public interface d_2 {
    String a();

    boolean c();

    int f();

    String g(int index);
}

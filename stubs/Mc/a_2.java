// Stand-in for kotlinx.serialization's KSerializer.
package Mc;

public interface a_2<T> {
    Oc.d_2 d();

    void b(H2.a_2 encoder, T value);

    T a(J2.b_2 decoder);
}

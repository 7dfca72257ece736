// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor.
package Qc;

public final class n_2 implements Oc.d_2 {
    public final String a;
    public final Oc.b_2 b;

    public n_2(String serialName, Oc.b_2 kind) {
        a = serialName;
        b = kind;
    }

    @Override
    public String a() {
        return a;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public int f() {
        return 0;
    }

    @Override
    public String g(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }
}

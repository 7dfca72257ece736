// Stand-in for kotlinx.serialization's empty descriptor array.
package Qc;

public final class k {
    public static final Oc.d_2[] a = new Oc.d_2[0];
}

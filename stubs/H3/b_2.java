// Stand-in for a Coil component that keeps the holder it is given.
package H3;

public final class b_2 {
    public final fd.E_2 a;

    public b_2(fd.E_2 holder) {
        a = holder;
    }
}

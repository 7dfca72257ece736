// Stand-in for Media3's Player.Events: the flags of what changed.
package r1;

public class K_2 {
    public final n_2 a;

    public K_2(n_2 flags) {
        this.a = flags;
    }
}

// Stand-in for a Media3 listener event lambda, by kind.
package B1;

public class r_2 {
    public final int a;

    public r_2(int kind) {
        this.a = kind;
    }
}

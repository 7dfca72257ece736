// Stand-in for the CMCD request config of a given kind over its source.
package ga;
public class c_2 {
    public final int kind;
    public final Object source;

    public c_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}

// Stand-in for a value holder of a given kind.
package support;
public class ValueHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

// Stand-in for Guava's MoreObjects.ToStringHelper value holder.
package formatting;

public class LinkedValue {
    public final int kind;
    public Object value, next;

    public LinkedValue(int kind) {
        this.kind = kind;
    }
}

// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder.
package app.strings;

public class ValueNode {
    public final int kind;
    public Object value;
    public ValueNode next;

    public ValueNode(int kind) {
        this.kind = kind;
    }
}

// Stand-in for a mutable holder of one value.
package wrappers;

public class ValueBox {
    public Object value;
}

// Stand-in for a holder of a value and an extra reference.
package holders;
public class RefHolder {
    public Object value, extra;
}

// Stand-in for the lifecycle observer adapter wrapping a callback.
package observers;
public class CallbackAdapter {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

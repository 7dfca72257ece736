// Stand-in for a listener lambda that points to its owner.
package bridges;

public class CallbackBridge {
    public Object owner;
}

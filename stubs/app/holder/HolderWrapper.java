// Stand-in for a holder wrapping another object.
package app.holder;

public class HolderWrapper {
    public Object wrapped;
}

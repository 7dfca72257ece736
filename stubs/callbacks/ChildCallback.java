// Stand-in for AndroidX RecyclerView's ChildHelper.Callback, bound to its RecyclerView.
package callbacks;

public class ChildCallback {
    public final Object owner;

    public ChildCallback(Object owner) {
        this.owner = owner;
    }
}

// Stand-in for a React Native task that posts its owner's frame callback once.
package timing;

public class CallbackPoster {
    public final Object owner;

    public boolean posted;

    public CallbackPoster(Object owner) {
        this.owner = owner;
    }
}

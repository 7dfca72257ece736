// Stand-in for a Media3 listener call: which listener method an event reaches.
package player;

public class ListenerCall {
    public final int kind;

    public ListenerCall(int kind) {
        this.kind = kind;
    }
}

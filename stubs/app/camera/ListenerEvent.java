// Stand-in for Media3's ListenerSet.Event lambda: what to tell each listener.
package app.camera;

public class ListenerEvent {
    public final int kind;
    public final Object value;

    public ListenerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}

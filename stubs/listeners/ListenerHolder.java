// Stand-in for a holder of one listener.
package listeners;

public class ListenerHolder {
    public Object listener;
}

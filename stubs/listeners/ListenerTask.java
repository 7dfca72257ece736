// Stand-in for a Media3 listener event task: its listener.
package listeners;
public class ListenerTask {
    public Object listener;
}

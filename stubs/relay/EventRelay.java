// Stand-in for Media3's DRM event dispatcher entry: its target.
package relay;
public class EventRelay {
    public Object target;
}

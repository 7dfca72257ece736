// Stand-in for Media3's MediaSourceList.ForwardingEventListener: points to its list.
package dispatch;

public class Owner {
    public Object host;
}

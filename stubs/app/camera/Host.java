// Stand-in for Media3's MediaSourceList: holds the analytics collector.
package app.camera;

public class Host {
    public Object analyticsCollector;
}

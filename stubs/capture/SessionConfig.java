// Stand-in for a CameraX session configuration holding its capture session.
package capture;

public class SessionConfig {
    public Object container;
}

// Stand-in for a CameraX relay that forwards to the listener its holder keeps.
package cameracore;

public class ListenerRelay {
    public Object holder;
}

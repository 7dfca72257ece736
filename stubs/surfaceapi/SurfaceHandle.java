// Stand-in for React Native's ReactSurface.
package surfaceapi;

public interface SurfaceHandle {
}

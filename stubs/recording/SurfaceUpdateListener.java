// Stand-in for a surface update listener.
package recording;
public interface SurfaceUpdateListener {
}

// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package E;
public interface j0_2 {
    void f(k0_2 reader);
}

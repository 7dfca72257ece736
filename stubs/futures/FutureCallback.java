// Stand-in for CameraX's FutureCallback.
package futures;

public interface FutureCallback {
    void onStateUpdated(Object result);

    void onSurfaceUpdateComplete(Throwable error);
}

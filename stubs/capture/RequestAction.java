// Stand-in for CameraX's step that declines a surface request (kind 1).
package capture;

import requests.RequestedSurface;

public class RequestAction implements Runnable {
    public final RequestedSurface request;
    public final int kind;

    public RequestAction(RequestedSurface request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.willNotProvideSurface();
    }
}

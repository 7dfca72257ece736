// Stand-in for Play Services' MessengerIpcClient request.
package app.messaging;

import app.core.IpcException;

public class IpcRequest {
    public final int requestId;
    public IpcException failure;

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    /**
     * Only stores it; Play Services fails the request's task.
     */
    public void fail(IpcException failure) {
        this.failure = failure;
    }
}

// Stand-in for a camera queue over a dispatcher.
package queues;

import dispatch.HandlerDispatcher;

public class CameraQueue {
    public final HandlerDispatcher dispatcher;

    public CameraQueue(HandlerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

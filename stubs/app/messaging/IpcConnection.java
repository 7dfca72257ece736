// Stand-in for Play Services' MessengerIpcClient connection: pending requests by id.
package app.messaging;

import android.util.SparseArray;

public class IpcConnection {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public boolean unbound;

    public void unbindIfIdle() {
        if (pendingRequests.size() == 0) unbound = true;
    }
}

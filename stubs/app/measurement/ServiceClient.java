// Stand-in for Measurement's client of the remote measurement service.
package app.measurement;

import android.content.ComponentName;
import app.messaging.ServiceTask;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends app.shared.ServiceComponent {
    public final List<ServiceTask> tasks = new ArrayList<>();
    public RemoteService service;
    public boolean connected;
    public int idleRestarts;
    public AtomicReference instanceIdRequest;

    public ServiceClient(MeasurementService owner) {
        super(owner);
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public void requestInstanceId(AtomicReference result) {
        instanceIdRequest = result;
    }

    public AppMetadata buildMetadata(boolean forUpload) {
        return new AppMetadata();
    }

    /**
     * Only records the task; Measurement's client sends it to the bound service or queues it while
     * connecting.
     */
    public void runOnService(ServiceTask task) {
        tasks.add(task);
    }

    public void restartIdleTimer() {
        idleRestarts++;
    }

    public static void onDisconnected(ServiceClient client, ComponentName name) {
        client.service = null;
        client.connected = false;
    }
}

// Stand-in for Measurement's task run against the remote service.
package app.messaging;

import android.os.Bundle;
import app.measurement.AppMetadata;
import app.measurement.ServiceClient;

public class ServiceTask {
    public final ServiceClient client;
    public final AppMetadata metadata;
    public final Bundle params;
    public final int kind;
    public final boolean flag;

    public ServiceTask(ServiceClient client, AppMetadata metadata, Bundle params, int kind, boolean flag) {
        this.client = client;
        this.metadata = metadata;
        this.params = params;
        this.kind = kind;
        this.flag = flag;
    }
}

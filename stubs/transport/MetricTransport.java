// Stand-in for Firebase Performance's TransportManager: the metrics it sent.
package transport;
import java.util.ArrayList;
import java.util.List;
import metrics.AppState;
import metrics.ClientDebugData;

public class MetricTransport {
    public final List<Object[]> sent = new ArrayList<>();

    public void send(ClientDebugData.Builder builder, AppState appState) {
        sent.add(new Object[]{builder.build(), appState});
    }
}

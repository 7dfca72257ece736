// Stand-in for Firebase Performance's TransportManager: the metrics it sent, each with its app state.
package transport;
import java.util.ArrayList;
import java.util.List;
import metrics.AppState;
import metrics.ClientDebugData;
import metrics.MetricRecord;
import metrics.ProcessState;

public class MetricTransport {
    public final List<Object[]> sent = new ArrayList<>();

    /**
     * Only appends to sent; Firebase Performance queues and dispatches instead.
     */
    public void send(ClientDebugData.Builder builder, AppState appState) {
        sent.add(new Object[]{builder.build(), appState});
    }

    public void c(MetricRecord trace, ProcessState state) {
        sent.add(new Object[]{trace, state});
    }
}

// Stand-in for Firebase Performance's TransportManager.
package transport;

import metrics.MetricRecord;
import metrics.ProcessState;

public class MetricTransport {
    public MetricRecord trace;
    public ProcessState traceState;

    public void c(MetricRecord trace, ProcessState state) {
        this.trace = trace;
        this.traceState = state;
    }
}

// Stand-in for Firebase Performance's PerfMetric message: a trace, request or gauge.
package metrics;
public class ClientDebugData {
    public TraceRecord trace;
    public RequestRecord request;
    public GaugeRecord gauge;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setTrace(ClientDebugData data, TraceRecord trace) {
        data.trace = trace;
    }

    public static void setRequest(ClientDebugData data, RequestRecord request) {
        data.request = request;
    }

    public static void setGauge(ClientDebugData data, GaugeRecord gauge) {
        data.gauge = gauge;
    }

    // Stand-in for the PerfMetric builder: once built, changes go to a copy.
    public static class Builder {
        public ClientDebugData instance = new ClientDebugData();
        private boolean built;

        public void prepare() {
            if (built) {
                ClientDebugData copy = new ClientDebugData();
                copy.trace = instance.trace;
                copy.request = instance.request;
                copy.gauge = instance.gauge;
                instance = copy;
                built = false;
            }
        }

        public ClientDebugData build() {
            built = true;
            return instance;
        }
    }
}

// Stand-in for Firebase Performance's TraceMetric.Builder.
package metrics;

public class Message extends com.google.protobuf.n_2 {
}

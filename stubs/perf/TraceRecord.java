// Stand-in for Firebase Performance's TraceMetric message.
package perf;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and mutable here, unlike the protobuf message, which exposes getters and
 * changes only through its builder.
 */
public class TraceRecord {
    public String name;
    public long startTimeUs, durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<Object> sessions = new ArrayList<>();

    public static TraceRecordBuilder newBuilder() {
        return new TraceRecordBuilder();
    }

    public static Map<String, String> mutableCustomAttributes(TraceRecord record) {
        return record.customAttributes;
    }

    public static void addAllSessions(TraceRecord record, List<?> sessions) {
        record.sessions.addAll(sessions);
    }

    TraceRecord copy() {
        TraceRecord c = new TraceRecord();
        c.name = name;
        c.startTimeUs = startTimeUs;
        c.durationUs = durationUs;
        c.counters.putAll(counters);
        c.subtraces.addAll(subtraces);
        c.customAttributes.putAll(customAttributes);
        c.sessions.addAll(sessions);
        return c;
    }
}

// Stand-in for the TraceMetric builder: once built, changes go to a copy.
package perf;
public class TraceRecordBuilder {
    public TraceRecord instance = new TraceRecord();
    private boolean built;

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public void setName(String name) {
        copyOnWrite();
        instance.name = name;
    }

    public void setStartTimeUs(long us) {
        copyOnWrite();
        instance.startTimeUs = us;
    }

    public void setDurationUs(long us) {
        copyOnWrite();
        instance.durationUs = us;
    }

    public void putCounter(String name, long count) {
        copyOnWrite();
        instance.counters.put(name, count);
    }

    public void addSubtrace(TraceRecord subtrace) {
        copyOnWrite();
        instance.subtraces.add(subtrace);
    }

    public TraceRecord build() {
        built = true;
        return instance;
    }
}

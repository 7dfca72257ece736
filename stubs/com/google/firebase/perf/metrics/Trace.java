// Stand-in for Firebase Performance's Trace: name, timers, counters, subtraces, attributes and sessions.
package com.google.firebase.perf.metrics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import metrics.CounterEntry;
import session.SessionEntry;

public class Trace {
    public String q0;
    public Timer x0, y0;
    public final Map<String, CounterEntry> r0 = new LinkedHashMap<>();
    public final ArrayList<Trace> u0 = new ArrayList<>();
    public final List<SessionEntry> t0 = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();

    public Trace(String name) {
        q0 = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    // Stand-in for Firebase Performance's Timer: wall-clock and monotonic microseconds.
    public static class Timer {
        public final long X, Y;

        public Timer(long X, long Y) {
            this.X = X;
            this.Y = Y;
        }

        public long f(Timer end) {
            return end.Y - Y;
        }
    }
}

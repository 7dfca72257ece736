// Stand-in for React Native's Systrace section.
package tracing;

import android.os.Trace;

public class TraceSection {
    public static void begin(String sectionName) {
        Trace.beginSection(sectionName);
    }
}

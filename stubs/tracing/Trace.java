// Stand-in for React Native's Systrace async sections.
package tracing;

public class Trace {
    public static void endSection(int cookie, String sectionName) {
        android.os.Trace.endAsyncSection(sectionName, cookie);
    }
}

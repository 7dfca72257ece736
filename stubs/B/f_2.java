// Stand-in for a Media3 rendered-first-frame event: event time, output, render time.
package B;

public class f_2 {
    public final C1.a_2 a;
    public final Object b;
    public final long c;

    public f_2(C1.a_2 eventTime, Object output, long renderTimeMs) {
        this.a = eventTime;
        this.b = output;
        this.c = renderTimeMs;
    }
}

// Stand-in for Firebase Sessions' SessionData: session details, background time, process data.
package ma;

public class H_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public H_2(Object details, Object backgroundTime, Object processData) {
        this.a = details;
        this.b = backgroundTime;
        this.c = processData;
    }
}

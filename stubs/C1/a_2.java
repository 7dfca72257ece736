// Stand-in for Media3's AnalyticsListener.EventTime.
package C1;

public class a_2 {
    public final long a = System.currentTimeMillis();
}

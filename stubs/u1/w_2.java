// Stand-in for Media3's Util.constrainValue.
package u1;

public class w_2 {
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}

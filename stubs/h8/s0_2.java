// Stand-in for Kotlin's RangesKt.coerceIn.
package h8;

import kotlin.ranges.RangesKt;

public final class s0_2 {
    public static long c(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

// Stand-in for Coil's toImmutableList.
package h8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i5_2 {
    public static <T> List<T> a(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}

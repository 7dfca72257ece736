// Stand-in for Media3's FlagSet: a set of event numbers.
package r1;

import android.util.SparseBooleanArray;

public class n_2 {
    public final SparseBooleanArray a;

    public n_2(SparseBooleanArray flags) {
        this.a = flags;
    }
}

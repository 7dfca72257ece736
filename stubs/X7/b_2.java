// Stand-in for Play Services' status callback binder for a task; passed along only.
package X7;

import android.os.Binder;

public class b_2 extends Binder {
    public b_2(r8.i_2 completionSource, int kind) {
    }
}

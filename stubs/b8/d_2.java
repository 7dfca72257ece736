// Stand-in for Play Services' SMS retriever service proxy: the remote binder.
package b8;

import android.os.IBinder;

public class d_2 {
    public final IBinder c;

    public d_2(IBinder remote) {
        this.c = remote;
    }
}

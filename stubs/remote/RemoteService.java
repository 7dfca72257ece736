// Stand-in for a Play Services AIDL proxy: one-way transactions on its binder.
package remote;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteService {
    public final IBinder remote;

    public RemoteService(IBinder remote) {
        this.remote = remote;
    }

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

// Stand-in for Measurement's IMeasurementService binder.
package app.measurement;

import android.os.RemoteException;

public interface RemoteService {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}

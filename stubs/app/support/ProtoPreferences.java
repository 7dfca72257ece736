// Stand-in for DataStore's dataStoreFile: the file a DataStore keeps under files/datastore.
package app.support;

import android.content.Context;
import java.io.File;

public final class ProtoPreferences {
    public static File create(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}

// Stand-in for a React Native document picker module: it opens the system picker for a type.
package pickers;

import android.content.Context;
import android.content.Intent;

public class PickerModule {
    public final Context context;
    public Object pendingResult;

    public PickerModule(Context context) {
        this.context = context;
    }

    public void launchPicker(String type) {
        context.startActivity(new Intent(Intent.ACTION_GET_CONTENT).setType(type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

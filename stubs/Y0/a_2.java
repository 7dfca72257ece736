// Stand-in for DataStore's produceFile lambda: <filesDir>/datastore/<name>.preferences_pb.
package Y0;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<File> {
    private final Z0.a_2 delegate;
    private final Context context;

    public a_2(Z0.a_2 delegate, Context context, int kind) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public File invoke() {
        return new File(context.getFilesDir(), "datastore/" + delegate.a + ".preferences_pb");
    }
}

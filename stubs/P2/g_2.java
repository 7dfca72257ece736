// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.
package P2;
import android.content.Context;

public class g_2 implements O2.c_2 {
    public final Context context;
    public final String name;
    public final A.a_2 callback;
    public final boolean useNoBackupDirectory, allowDataLossOnRecovery;

    /**
     * Only keeps its arguments, while the AndroidX helper also opens the database when it is first
     * asked for it.
     */
    public g_2(Context context, String name, A.a_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}

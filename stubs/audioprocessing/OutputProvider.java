// Stand-in for Media3's AudioOutputProvider lambda over a context.
package audioprocessing;

import android.content.Context;

public class OutputProvider {
    public final int kind;
    public final Context context;

    public OutputProvider(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}

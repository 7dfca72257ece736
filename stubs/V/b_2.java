// Stand-in for CameraX's image writer forwarding processor: lock, state and writer.
package V;
import android.media.ImageWriter;

public class b_2 {
    public final Object a = new Object();
    public boolean d, g;
    public long h = -1;
    public ImageWriter b;
}

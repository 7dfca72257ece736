// Stand-in for the surface control helper, handing on to Android.
package surfacecompat;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public class SurfaceControlCompat {
    public static void applyOnDraw(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        root.applyTransactionOnDraw(transaction);
    }
}

// Stand-in for the transaction factory, handing on to Android's SurfaceControl.Transaction.
package surfacecompat;
import android.view.SurfaceControl;

public class TransactionCompat {
    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }
}

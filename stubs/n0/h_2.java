// Stand-in for AndroidX's CallbackToFutureAdapter.Completer: its future and cancellation listeners.
package n0;
import java.util.concurrent.Executor;

public class h_2 {
    public final b9.z_2 future = new b9.z_2();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public void a(Runnable listener, Executor executor) {
        future.whenCompleteAsync((v, t) -> {
            if (future.isCancelled()) listener.run();
        }, executor);
    }
}

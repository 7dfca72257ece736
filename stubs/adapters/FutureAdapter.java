// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture.
package adapters;
import futures.CompleterResolver;
import futures.ResultCompleter;
import java.util.concurrent.CompletableFuture;

public class FutureAdapter {
    public static <T> CompletableFuture<T> getFuture(CompleterResolver<T> resolver) {
        ResultCompleter<T> completer = new ResultCompleter<>();
        // Only runtime exceptions become the future's failure here; AndroidX's getFuture catches
        // any Exception.
        try {
            resolver.attachCompleter(completer);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return completer.future;
    }
}

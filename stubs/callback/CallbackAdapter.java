// Stand-in for AndroidX's CallbackToFutureAdapter: a future settled through the completer the resolver gets.
package callback;

import concurrent.CompletionCallback;
import concurrent.CompletionResolver;

import java.util.concurrent.CompletableFuture;

public class CallbackAdapter {
    public static CompletableFuture<Object> toFuture(CompletionResolver resolver) {
        CompletionCallback completer = new CompletionCallback();
        completer.future = new CompletableFuture<>();
        try {
            resolver.describeAction(completer);
        } catch (Exception e) {
            completer.fail(e);
        }
        return completer.future;
    }
}

// Stand-in for a cancellable future.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture<V> extends CompletableFuture<V> {
}

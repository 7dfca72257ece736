// Stand-in for a pending ListenableFuture.
package concurrent;

public class PendingFuture {
}

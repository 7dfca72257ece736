// Stand-in for Guava's ListenableFuture.
package async;

public interface PendingFuture {
}

// Stand-in for Guava's SettableFuture.
package app.dispatch2;

public class PendingFuture extends InternalFuture {
}

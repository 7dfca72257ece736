// Stand-in for Guava's AbstractFuture.TrustedFuture.
package app.dispatch2;

public class InternalFuture extends BaseFuture {
}

// Stand-in for a callable that computes a value.
package app.dispatch;

public interface ValueSupplier {
    Object compute() throws Exception;
}

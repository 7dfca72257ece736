// Stand-in for Guava's FutureCallback.
package app.dispatch2;

public interface CompletionListener {
    void failed(Throwable failure);

    void succeeded(Object result);
}

// Stand-in for Guava's FutureCallback.
package concurrent;
public interface FutureListener<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}

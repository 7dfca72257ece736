// Stand-in for kotlinx.coroutines' CancellableContinuation.
package continuations;
public interface ContinuationHandle {
    void cancel(Throwable cause);

    void resumeWith(Object result);
}

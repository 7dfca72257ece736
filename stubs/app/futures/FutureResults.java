// Stand-in for Guava's Futures.getDone: the result of a done future, uninterruptibly.
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureResults {
    /**
     * Waits for an unfinished future; Guava's getDone throws IllegalStateException instead.
     */
    public static Object getCompleted(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}

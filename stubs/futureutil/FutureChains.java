// Stand-in for CameraX's Futures, handing on to CompletableFuture.
package futureutil;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class FutureChains {
    public static <I, O> CompletableFuture<O> transformAsync(CompletableFuture<I> input,
            Function<? super I, ? extends CompletionStage<O>> function, Executor executor) {
        // Cancelling the result does not cancel the input here, unlike CameraX's.
        return input.thenComposeAsync(function, executor);
    }

    public static <T> void addCallback(CompletableFuture<T> future, BiConsumer<? super T, ? super Throwable> callback, Executor executor) {
        future.whenCompleteAsync(callback, executor);
    }
}

// Stand-in for AndroidX's ListFuture: the completer it was given.
package concurrent;
import futures.ResultCompleter;

public class CombinedFuture<T> {
    public ResultCompleter<T> completer;
}

// Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Resolver.
package completer;

public interface Resolver {
    Object attachCompleter(Completer completer) throws Exception;
}

// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver.
package concurrent;

public interface CompletionResolver {
    Object describeAction(CompletionCallback completer) throws Exception;
}

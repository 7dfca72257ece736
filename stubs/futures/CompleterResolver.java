// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver.
package futures;
public interface CompleterResolver<T> {
    Object attachCompleter(ResultCompleter<T> completer);
}

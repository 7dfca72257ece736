// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver.
package n0;
public interface i_2 {
    Object e(h_2 completer);
}

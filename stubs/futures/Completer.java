// Stand-in for AndroidX's CallbackToFutureAdapter.Completer.
package futures;
public class Completer extends ResultCompleter<Object> {
}

// Stand-in for AndroidX's CallbackToFutureAdapter.Completer, as concurrent.CompletionCallback.
package app.callback;

public class CompletionCallback extends concurrent.CompletionCallback {
}

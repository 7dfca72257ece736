// Stand-in for kotlinx-coroutines-android's HandlerContext.
package app.dispatchers;

public class HandlerDispatcher {
}

// Stand-in for kotlinx-coroutines' HandlerContext: a named dispatcher over a Handler.
package dispatch;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;

    public HandlerDispatcher(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }
}

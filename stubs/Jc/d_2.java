// Stand-in for kotlinx.coroutines' IO dispatcher (its default scheduler's IO view), handing on to the served Dispatchers.IO.
package Jc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 extends CoroutineDispatcher {
    public static final d_2 Z = new d_2();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}

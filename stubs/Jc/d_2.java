// Stand-in for kotlinx.coroutines' IO dispatcher: the served Dispatchers.IO.
package Jc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher Z = Dispatchers.getIO();
}

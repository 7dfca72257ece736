// Stand-in for DataStore's edit lambda: runs the block on a mutable copy of the preferences and returns the copy.
package a1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> block;

    public i_2(Function1<Object, Object> block, Continuation<?> completion) {
        this.block = block;
    }

    @Override
    public Object invoke(Object preferences) {
        b_2 copy = new b_2(((b_2) preferences).a);
        block.invoke(copy);
        return copy;
    }
}

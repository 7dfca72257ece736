// Stand-in for DataStore's SharedPreferences migration function: copies the shared values whose keys the preferences lack.
package Z0;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2<Object, Object, Object> {
    public i_2(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object shared, Object current) {
        a1.b_2 result = new a1.b_2(((a1.b_2) current).a);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) shared).entrySet()) {
            a1.e_2 key = new a1.e_2((String) e.getKey());
            if (!result.a.containsKey(key)) result.d(key, e.getValue());
        }
        return result;
    }
}

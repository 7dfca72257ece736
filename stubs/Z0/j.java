// Stand-in for DataStore's shouldRunMigration check: always for all keys, else while a listed key is missing.
package Z0;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class j implements Function1<Object, Object> {
    private final Set<String> keys;

    public j(Set<String> keys, Continuation<?> completion) {
        this.keys = keys;
    }

    @Override
    public Object invoke(Object preferences) {
        if (keys == k.a) return true;
        for (String name : keys) {
            if (!((a1.b_2) preferences).a.containsKey(new a1.e_2(name))) return true;
        }
        return false;
    }
}

// Stand-in for DataStore's SingleProcessDataStore: reads its storage once, runs the initializers, writes every change back.
package W0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class M implements i_2 {
    private final Q_2 storage;
    private final List<?> initializers;
    private Object data;

    public M(Q_2 storage, List<?> initializers, Ea.a_2 corruptionHandler, CoroutineScope scope) {
        this.storage = storage;
        this.initializers = initializers;
    }

    @SuppressWarnings("unchecked")
    private synchronized Object current() {
        if (data == null) {
            Object read = storage.a();
            Object value = read;
            for (Object initializer : initializers) value = ((Function1<Object, Object>) initializer).invoke(value);
            if (!value.equals(read)) storage.b(value);
            data = value;
        }
        return data;
    }

    @Override
    public Flow<Object> getData() {
        // Emits one value and ends here; DataStore's data flow keeps emitting each later update.
        return FlowKt.flowOf(current());
    }

    @Override
    public synchronized Object a(Function1<Object, Object> transform) {
        Object value = transform.invoke(current());
        if (!value.equals(data)) {
            storage.b(value);
            data = value;
        }
        return value;
    }
}

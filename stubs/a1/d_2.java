// Stand-in for DataStore's PreferenceDataStore: hands data and updates to the store it wraps.
package a1;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class d_2 implements W0.i_2 {
    private final W0.i_2 delegate;

    public d_2(W0.i_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow<Object> getData() {
        return delegate.getData();
    }

    @Override
    public Object a(Function1<Object, Object> transform) {
        // Hands the result on unfrozen here; DataStore's wrapper freezes it first.
        return delegate.a(transform);
    }
}

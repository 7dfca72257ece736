// Stand-in for DataStore's DataStore: its data as a flow, and updateData.
package W0;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public interface i_2 {
    Flow<Object> getData();

    Object a(Function1<Object, Object> transform);
}

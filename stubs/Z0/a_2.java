// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate: the store's name, a lock and the one instance.
package Z0;

import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    public final String a;
    public final Object c = new Object();
    public volatile a1.d_2 d;

    public a_2(String name, Object produceMigrations, CoroutineScope scope) {
        this.a = name;
    }
}

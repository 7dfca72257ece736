// Stand-in for DataStore's SharedPreferencesMigration: moves a SharedPreferences file's values into the store.
package Y0;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private final SharedPreferences shared;
    private final Set<String> keySet;
    private final Function1<Object, Object> shouldRun;
    private final Function2<Object, Object, Object> migrate;

    public d_2(Context context, String name, Set<String> keys, Function1<Object, Object> shouldRun, Function2<Object, Object, Object> migrate) {
        this.shared = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.keySet = keys == e_2.a ? null : new LinkedHashSet<>(keys);
        this.shouldRun = shouldRun;
        this.migrate = migrate;
    }

    public boolean shouldMigrate(Object current) {
        if (!(Boolean) shouldRun.invoke(current)) return false;
        if (keySet == null) return !shared.getAll().isEmpty();
        for (String key : keySet) if (shared.contains(key)) return true;
        return false;
    }

    public Object migrate(Object current) {
        Map<String, Object> values = new HashMap<>(shared.getAll());
        if (keySet != null) values.keySet().retainAll(keySet);
        return migrate.invoke(values, current);
    }

    public void cleanUp() {
        SharedPreferences.Editor editor = shared.edit();
        if (keySet == null) editor.clear();
        else for (String key : keySet) editor.remove(key);
        // The commit result is ignored here; DataStore throws IOException when the commit fails,
        // then deletes the emptied SharedPreferences file.
        editor.commit();
    }
}

// Stand-in for DataStore's DataMigrationInitializer: runs the migrations that apply, then their clean-ups.
package W0;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Object, Object> {
    private final List<?> migrations;

    public e_2(List<?> migrations, Continuation<?> completion) {
        this.migrations = migrations;
    }

    @Override
    public Object invoke(Object data) {
        List<Y0.d_2> ran = new ArrayList<>();
        for (Object o : migrations) {
            Y0.d_2 migration = (Y0.d_2) o;
            if (migration.shouldMigrate(data)) {
                data = migration.migrate(data);
                ran.add(migration);
            }
        }
        // One failing clean-up skips the rest here; DataStore runs them all, then rethrows the
        // first failure.
        for (Y0.d_2 migration : ran) migration.cleanUp();
        return data;
    }
}

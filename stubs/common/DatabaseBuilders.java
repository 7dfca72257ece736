// Stand-in for Room's database builder: creates the database class with its migrations.
package common;
import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseBuilders {
    public final Context context;
    public final Class<?> type;
    public final String name;
    public final List<Object> migrations = new ArrayList<>();

    public DatabaseBuilders(Context context, Class<?> type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    public static DatabaseBuilders create(Context context, Class<?> type, String name) {
        return new DatabaseBuilders(context, type, name);
    }

    public void addMigrations(Object... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
    }

    /**
     * Only constructs type itself; Room builds its generated _Impl class, configured with name and
     * migrations.
     */
    public Object build() throws ReflectiveOperationException {
        return type.getDeclaredConstructor().newInstance();
    }
}

// Stand-in for Room's RoomSQLiteQuery: SQL with its bound arguments.
package persistence;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class SqlQuery {
    public final String sql;
    public final Object[] args;

    SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Always builds a new query; Room's acquire reuses pooled instances.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) program.bindNull(i + 1); else program.bindString(i + 1, (String) args[i]);
        }
    }

    public void release() {
        Arrays.fill(args, null);
    }
}

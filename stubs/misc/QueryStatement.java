// Stand-in for Room's SharedSQLiteStatement.
package misc;

public class QueryStatement {
    public final Object database;
    public final int kind;

    public QueryStatement(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}

// Stand-in for Room's RoomDatabase, handing on to an Android SQLite database.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    // No suspending transactions here, so there is nothing to assert.
    public void assertNotSuspendingTransaction() {
    }

    /**
     * Runs on any thread here, unlike Room, whose query refuses the main thread unless main-thread
     * queries were allowed.
     */
    public Cursor query(SqlQuery query) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}

// Stand-in for WorkManager's generated WorkDatabase_Impl: it creates the WorkTag table it holds.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import persistence.Database;

public class WorkDatabase_Impl extends Database {
    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
        // Only WorkTag is created here, unlike WorkManager's full schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
    }
}

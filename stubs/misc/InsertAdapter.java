// Stand-in for Room's EntityInsertionAdapter; kind 7 is WorkTagDao's, which ignores a tag already held.
package misc;

import app.holder.TagEntry;
import persistence.Database;

public class InsertAdapter {
    public final Database database;
    public final int kind;

    public InsertAdapter(Database database, int kind, boolean unused) {
        this.database = database;
        this.kind = kind;
    }

    /**
     * Ignores kind and always writes a WorkTag row, whatever entity type the kind stands for.
     */
    public void insert(Object entity) {
        TagEntry entry = (TagEntry) entity;
        database.db.execSQL("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)", new Object[]{entry.tag, entry.workSpecId});
    }
}

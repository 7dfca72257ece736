// Stand-in for WorkManager's WorkTag entity.
package app.holder;

public class TagEntry {
    public final String tag, workSpecId;

    public TagEntry(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}

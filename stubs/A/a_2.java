// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback.
package A;
/**
 * Empty here, while AndroidX's SupportSQLiteOpenHelper.Callback is abstract, with a version and
 * onCreate/onUpgrade.
 */
public class a_2 {
}

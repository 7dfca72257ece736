// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.
package O2;
public interface c_2 {
}

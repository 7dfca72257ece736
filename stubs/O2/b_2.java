// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory.
package O2;
public interface b_2 {
    c_2 k(a_2 configuration);
}

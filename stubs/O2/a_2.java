// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration.
package O2;
public class a_2 {
    public final String c;
    public final Object f;

    public a_2(String c, Object f) {
        this.c = c;
        this.f = f;
    }
}

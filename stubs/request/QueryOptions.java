// Stand-in for the options of a Play Services query.
package request;
public class QueryOptions {
    public final int a, b, c;
    public final boolean d;

    public QueryOptions(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

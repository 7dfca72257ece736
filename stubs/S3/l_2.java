// Stand-in for a Media3 metadata entry: identifier and value.
package S3;

public class l_2 {
    public final String a;
    public final String b;

    public l_2(String identifier, String value) {
        this.a = identifier;
        this.b = value;
    }
}

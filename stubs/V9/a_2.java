// Stand-in for a Dagger-provided library object: a new one per call.
package V9;

public class a_2 {
    public static a_2 e() {
        return new a_2();
    }
}

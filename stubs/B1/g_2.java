// Stand-in for Kotlin's outlined string concatenation.
package B1;

public final class g_2 {
    public static String f(String a, String b, String c) {
        return a + b + c;
    }
}

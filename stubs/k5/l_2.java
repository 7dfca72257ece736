// Stand-in for a text helper: whether a text has content.
package k5;

public class l_2 {
    public static boolean b(String text) {
        return text != null && !text.isEmpty();
    }
}

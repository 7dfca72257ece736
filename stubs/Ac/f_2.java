// Stand-in for Kotlin's substringAfterLast.
package Ac;
public class f_2 {
    public static String L(char delimiter, String text, String missing) {
        int i = text.lastIndexOf(delimiter);
        return i == -1 ? missing : text.substring(i + 1);
    }
}

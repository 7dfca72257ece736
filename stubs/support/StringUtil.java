// Stand-in for R8's outlined string builder: prefix, value, suffix.
package support;

public class StringUtil {
    public static StringBuilder join(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}

// Stand-in for AndroidX's PathParser.PathDataNode: a command letter and its numbers.
package A0;

import java.util.Arrays;

public class e_2 {
    public char a;
    public float[] b;

    public e_2(char type, float[] params) {
        a = type;
        b = params;
    }

    public e_2(e_2 n) {
        a = n.a;
        b = Arrays.copyOf(n.b, n.b.length);
    }
}

// Stand-in for a cached file entry: the open file and when it expires (epoch ms).
package w6;

import java.io.Closeable;

public class b_2 {
    public final Closeable a;
    public final long b;

    public b_2(Closeable file, long expiresAt) {
        this.a = file;
        this.b = expiresAt;
    }
}

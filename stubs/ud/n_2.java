// Stand-in for Okio's FileSystem companion: the system file system and its temporary directory.
package ud;

import java.io.File;

public final class n_2 {
    public static final u_2 a = new u_2();
    public static final y_2 b = new y_2(new File(System.getProperty("java.io.tmpdir")));
}

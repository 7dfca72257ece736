// Stand-in for Okio's Path, over a java.io.File.
package ud;

import java.io.File;

public final class y_2 {
    public final File a;

    public y_2(File file) {
        a = file;
    }

    public y_2 e(String child) {
        return new y_2(new File(a, child));
    }

    public File toFile() {
        return a;
    }
}

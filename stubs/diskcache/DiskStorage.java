// Stand-in for Fresco's DefaultDiskStorage: a resource's content file under the root.
package diskcache;

import java.io.File;

public class DiskStorage {
    public final File root;

    public DiskStorage(File root) {
        this.root = root;
    }

    /**
     * Fresco shards this file under a hash-chosen subdirectory instead.
     */
    public File getContentFileFor(String resourceId) {
        return new File(root, resourceId + ".cnt");
    }
}

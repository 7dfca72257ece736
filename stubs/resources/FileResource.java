// Stand-in for Fresco's FileBinaryResource.
package resources;

import java.io.File;

public class FileResource {
    public final File file;

    public FileResource(File file) {
        this.file = file;
    }
}

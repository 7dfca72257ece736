// Stand-in for Fresco's FileUtils.
package helpers;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    public static void rename(File source, File target) throws IOException {
        target.delete();
        // This throws a bare IOException, while Fresco's RenameException also carries the cause.
        if (!source.renameTo(target)) throw new IOException("Unknown error renaming " + source + " to " + target);
    }
}

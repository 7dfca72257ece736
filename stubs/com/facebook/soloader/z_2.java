// Stand-in for SoLoader's directory lock: takes a file lock, released on close.
package com.facebook.soloader;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public class z_2 {
    public static Closeable d(File directory, File lockFile) throws IOException {
        FileOutputStream out = new FileOutputStream(lockFile);
        FileLock lock = out.getChannel().lock();
        return () -> {
            lock.release();
            out.close();
        };
    }
}

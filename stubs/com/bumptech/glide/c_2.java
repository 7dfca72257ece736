// Stand-in for Glide's ByteBufferUtil: reads a whole file.
package com.bumptech.glide;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class c_2 {
    public static byte[] c(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}

// Stand-in for SoLoader's UnpackingSoSource: its name and unpack directory.
package com.facebook.soloader;

import java.io.File;

public class E_2 extends y_2 {
    public final File a;

    public E_2(File soDirectory) {
        this.a = soDirectory;
    }

    public String b() {
        return getClass().getName() + "[" + a + "]";
    }
}

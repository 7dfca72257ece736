// Stand-in for VisionCamera's Frame: a counted reference that closes the image when released.
package com.mrousavy.camera.frameprocessors;
import camera.ImageFrame;

public class Frame {
    public final ImageFrame image;
    private int refCount;

    public Frame(ImageFrame image) {
        this.image = image;
    }

    public synchronized void incrementRefCount() {
        refCount++;
    }

    public synchronized void decrementRefCount() {
        if (--refCount <= 0) image.close();
    }
}

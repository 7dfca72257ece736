// Stand-in for VisionCamera's CameraView: holds its frame processor.
package com.mrousavy.camera.react;

public class CameraView {
    public Object frameProcessor;

    public void setFrameProcessor$react_native_vision_camera_release(Object frameProcessor) {
        this.frameProcessor = frameProcessor;
    }
}

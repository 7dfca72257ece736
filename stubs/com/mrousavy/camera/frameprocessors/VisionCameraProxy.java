// Stand-in for VisionCamera's VisionCameraProxy: finds camera views by tag.
package com.mrousavy.camera.frameprocessors;

import com.mrousavy.camera.react.CameraView;

import java.util.HashMap;
import java.util.Map;

public class VisionCameraProxy {
    public final Map<Integer, CameraView> views = new HashMap<>();

    public CameraView a(int viewTag) {
        return views.get(viewTag);
    }
}

// Stand-in for CameraX's SurfaceEdge: a stream between two nodes and the surface it carries.
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import camera2.DeferrableSurface;
import cameraimpl.CameraInternal;
import config.OutputConfig;
import requests.RequestedSurface;

public class SurfaceEdge {
    public final int targets, format, rotationDegrees, targetRotation;
    public final OutputConfig streamSpec;
    public final Matrix sensorToBufferTransform;
    public final boolean hasCameraTransform, mirroring;
    public final Rect cropRect;
    public boolean consumerLinked, closed;
    public DeferrableSurface settableSurface = new DeferrableSurface();
    public final List<Runnable> invalidatedListeners = new ArrayList<>();

    public SurfaceEdge(int targets, int format, OutputConfig streamSpec, Matrix sensorToBufferTransform,
                       boolean hasCameraTransform, Rect cropRect, int rotationDegrees, int targetRotation, boolean mirroring) {
        this.targets = targets;
        this.format = format;
        this.streamSpec = streamSpec;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.hasCameraTransform = hasCameraTransform;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.mirroring = mirroring;
    }

    public RequestedSurface createSurfaceRequest(CameraInternal camera, boolean primary) {
        // Ignores primary and never marks consumerLinked; CameraX builds the request from the
        // stream spec and throws if a consumer is already linked.
        checkNotClosed();
        return new RequestedSurface(settableSurface, camera);
    }

    public void addOnInvalidatedListener(Runnable listener) {
        invalidatedListeners.add(listener);
    }

    public void invalidate() {
        if (closed) return;
        consumerLinked = false;
        settableSurface = new DeferrableSurface();
        for (Runnable listener : invalidatedListeners) listener.run();
    }

    public void checkNotClosed() {
        if (closed) throw new IllegalStateException("Edge is already closed.");
    }

    public void close() {
        // Only sets the flag; CameraX also closes the edge's surface.
        closed = true;
    }
}

// Stand-in for CameraX's StretchedVideoResolutionQuirk.
package androidx.camera.video.internal.compat.quirk;

public class StretchedVideoResolutionQuirk {
}

// Stand-in for CameraX's dual-surface processor.
package app.preview;

public class PreviewSurfaceRegistry extends app.surface.SurfaceRegistry {
}

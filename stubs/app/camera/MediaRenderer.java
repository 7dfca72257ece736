// Stand-in for Media3's Renderer.
package app.camera;

public class MediaRenderer {
}

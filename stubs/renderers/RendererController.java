// Stand-in for a Media3 renderer holder that can be released.
package renderers;

public class RendererController {
    public boolean released;

    public void release() {
        released = true;
    }
}

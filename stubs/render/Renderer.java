// Stand-in for Media3's ExoPlayerImpl analytics: hands events to the listeners with a token.
package render;

public class Renderer {
    public int eventId;
    public RenderTask task;

    public Token createToken() {
        return new Token();
    }

    public void dispatch(Token token, int eventId, RenderTask task) {
        this.eventId = eventId;
        this.task = task;
    }
}

// Stand-in for Media3's analytics event lambda.
package render;

public class RenderTask {
    public final Token token;
    public final String text;
    public final int kind;

    public RenderTask(Token token, String text, int kind) {
        this.token = token;
        this.text = text;
        this.kind = kind;
    }
}

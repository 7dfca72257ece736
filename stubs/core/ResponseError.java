// Stand-in for Fresco's network fetch exception carrying a code.
package core;

public class ResponseError extends Exception {
    public final int code;

    public ResponseError(int code) {
        super("code " + code);
        this.code = code;
    }
}

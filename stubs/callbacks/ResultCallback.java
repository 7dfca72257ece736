// Stand-in for a callback taking an error or a result.
package callbacks;
public interface ResultCallback {
    void complete(Exception error, Object result);
}

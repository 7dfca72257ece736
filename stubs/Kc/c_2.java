// Stand-in for a kotlinx.coroutines channel: cancel(cause) marks it cancelled.
package Kc;

public class c_2 {
    public boolean cancelled;

    public void g(Throwable cause) {
        // Only sets the flag here; a kotlinx.coroutines channel also closes and drops its buffered
        // elements.
        cancelled = true;
    }
}

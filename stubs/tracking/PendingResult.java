// Stand-in for a result that is completed once.
package tracking;

public class PendingResult {
    public boolean done;

    public Object value;

    public void complete(Object value) {
        if (!done) {
            done = true;
            this.value = value;
        }
    }
}

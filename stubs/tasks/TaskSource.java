// Stand-in for Play Services' TaskCompletionSource.
package tasks;
public class TaskSource {
    public Object result;
    public boolean done;

    public void complete(Object result) {
        this.result = result;
        done = true;
    }
}

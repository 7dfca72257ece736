// Stand-in for a retry step that can be switched on and off.
package tasks;

public class RetryPolicy {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}

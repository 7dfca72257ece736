// Stand-in for a pending task.
package work;
public interface PendingTask extends Runnable {
}

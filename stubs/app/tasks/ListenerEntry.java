// Stand-in for Play Tasks' listener entry with its lock.
package app.tasks;

public class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;
}

// Stand-in for Firebase transport's Scheduler.
package transport;
public interface Dispatcher {
}

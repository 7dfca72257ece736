// Stand-in for a dispatcher of queued posts.
package app.events;

public interface PostDispatcher {
    void invoke(QueuedPost post);
}

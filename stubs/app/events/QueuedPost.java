// Stand-in for a queued post.
package app.events;

public class QueuedPost {
}

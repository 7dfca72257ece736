// Stand-in for a queue of pending posts.
package app.holder;

import app.events.QueuedPost;
import java.util.ArrayDeque;

public class PostQueue extends ArrayDeque<QueuedPost> {
    public PostQueue(int capacity) {
        super(capacity);
    }
}

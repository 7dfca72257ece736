// Stand-in for an activity listener.
package videoplayer;
public interface ActivityListener {
}

// Stand-in for Fresco's animated frame scheduler.
package animated;

public class FrameScheduler {
}

/*
 * Contract for setting the state of the gesture handler with a given tag.
 */
package gesturestate;

public interface GestureStateListener {
  void setGestureHandlerState(int gesturehandlerTag, int state);
}

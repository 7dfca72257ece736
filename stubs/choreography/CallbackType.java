// Stand-in for React Native's ReactChoreographer.CallbackType.
package choreography;

public enum CallbackType {
    TIMERS_EVENTS, IDLE_EVENT
}

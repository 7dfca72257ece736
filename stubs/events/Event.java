// Stand-in for Media3's MediaPeriodId passed with events.
package events;

public class Event {
}

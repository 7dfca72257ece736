// Stand-in for Media3's MediaPeriodId.
package events;

public class Event {
}

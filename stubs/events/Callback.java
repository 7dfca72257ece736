// Stand-in for Media3's LoadEventInfo.
package events;

public class Callback {
}

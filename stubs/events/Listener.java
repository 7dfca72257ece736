// Stand-in for Media3's MediaLoadData.
package events;

public class Listener {
}

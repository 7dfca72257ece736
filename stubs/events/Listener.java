// Stand-in for Media3's MediaLoadData passed to listeners.
package events;

public class Listener {
}

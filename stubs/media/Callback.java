// Stand-in for a Media3 player callback.
package media;

public class Callback {
}

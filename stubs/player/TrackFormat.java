// Stand-in for Media3's Format.
package player;
public class TrackFormat {
}

// Stand-in for Media3's DefaultTrackSelector.Parameters.
package S1;
public class j {
}

// Stand-in for Media3's RangedUri.
package manifest;
public class UriRange {
}

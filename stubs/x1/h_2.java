// Stand-in for Media3's DataSource.
package x1;
public interface h_2 {
}

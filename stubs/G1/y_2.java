// Stand-in for Media3's ExoMediaDrm.
package G1;
public interface y_2 {
}

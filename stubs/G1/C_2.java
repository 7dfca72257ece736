// Stand-in for Media3's FrameworkMediaDrm.
package G1;
public class C_2 implements y_2 {
}

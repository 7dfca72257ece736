// Stand-in for Media3's CMCD configuration source.
package B;
public class g_2 {
    public Object Y;
}

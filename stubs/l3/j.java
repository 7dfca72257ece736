// Stand-in for a Media3 video frame config: the player it belongs to.
package l3;

public class j {
    public Object Z;
}

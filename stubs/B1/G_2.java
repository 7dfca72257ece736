// Stand-in for Media3's ExoPlayer component holder: the player it belongs to.
package B1;

public class G_2 {
    public J_2 X;
}

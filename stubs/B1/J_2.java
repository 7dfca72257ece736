// Stand-in for Media3's ExoPlayerImpl: its analytics collector, video output and listeners.
package B1;

public class J_2 {
    public final C1.q_2 E0 = new C1.q_2();
    public Object e1;
    public final player.ListenerSet z0 = new player.ListenerSet();
}

// Stand-in for Media3's Player.Listener: timeline changes and event batches.
package r1;

public interface L_2 {
    default void b(T_2 timeline, int reason) {
    }

    default void u(B1.J_2 player, K_2 events) {
    }
}
